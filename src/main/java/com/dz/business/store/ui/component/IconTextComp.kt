/*
 * Binds one ColumnItem to an icon, a title and a red-dot marker that is shown only when
 * isHasRedDot is 1. hideRedDot clears that flag on the bound item and hides the dot immediately.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreIconTextCompBinding
import com.dz.foundation.imageloader.load
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import res.DrawableRes

class IconTextComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int=0
) : UIConstraintComponent<StoreIconTextCompBinding, ColumnItem>(context, attrs, defStyleAttr) {

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initView() {

    }


    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        data?.let {
            // The image loads from item.img, with store_transform_default passed as the default
            // resource.
            mViewBinding.ivIcon.load(it.img,defResId = DrawableRes.store_transform_default)
            mViewBinding.tvTitle.text=it.title
            // Only the value 1 shows the dot. Any other value, including 0, hides it with GONE.
            if (it.isHasRedDot==1){
                mViewBinding.redDot.visibility = View.VISIBLE
            }else{
                mViewBinding.redDot.visibility = View.GONE
            }
        }
    }
    /**
     * Setting isHasRedDot to 0 on the bound item means a later bindData of the same object hides
     * the dot again. If no data is bound, only the view changes. INVISIBLE keeps the dot's layout
     * space, unlike the GONE used in bindData.
     */
    fun hideRedDot(){
        mData?.isHasRedDot=0
        mViewBinding.redDot.visibility = View.INVISIBLE
    }
}
