/*
 * Shows one ColumnItem as an icon and a title inside a store recycler list. bindData loads the
 * item's img into ivIcon and writes its title into tvTitle. Each recycler hook forwards to
 * RecyclerViewHelper with this component as the view: looking up the list, cell and position,
 * finding a nested list, exposure, and creating layout params. List placement and exposure
 * therefore follow that helper.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreIconTextHorizontalCompBinding
import com.dz.foundation.imageloader.load
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import res.DrawableRes

class IconTextHComp @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : UIConstraintComponent<StoreIconTextHorizontalCompBinding, ColumnItem>(context, attrs, defStyleAttr) {

    override fun initView() {

    }

    override fun initData() {
    }

    override fun initListener() {

    }

    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        // A null item changes nothing, so a recycled view keeps the icon and title it showed last.
        data?.let {
            // store_transform_default is handed to the loader as the default drawable for this
            // icon.
            mViewBinding.ivIcon.load(it.img, DrawableRes.store_transform_default)
            mViewBinding.tvTitle.text = it.title
        }
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getNestRecyclerView(nestRecyclerView: View?): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, (nestRecyclerView))
    }

    override fun onExpose(exposed: Boolean) {
        RecyclerViewHelper.exposeView(this, exposed)
    }

    override fun nestExpose(nestRecyclerView: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, nestRecyclerView)
    }

    /**
     * Layout params for the cell come from RecyclerViewHelper rather than being fixed here.
     */
    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        realItemView: View?,
    ): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, realItemView)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }
}
