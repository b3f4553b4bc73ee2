/*
 * Renders one VIP tab item from a CgeTabBean by writing its title into the tab name text view.
 * Like the parent tab strip, its recycler and exposure overrides forward this component to
 * RecyclerViewHelper and add no logic of their own, while initData, initListener and initView stay
 * empty.
 */
package com.dz.business.video.feed.detail.ui.component.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.video.data.CgeTabBean
import com.dz.business.video.feed.databinding.VideoFeedVipTabItemBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class OrderVipTabItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VideoFeedVipTabItemBinding, CgeTabBean>(
    context,
    attrs,
    defStyleAttr
) {
    override fun initData() {

    }

    override fun initListener() {

    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(child: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, child)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    /**
     * No view setup is needed here; all content comes from bindData.
     */
    override fun initView() {

    }

    override fun nestExpose(nestVip: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, nestVip)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, view)
    }

    override fun onExpose(isNested: Boolean) {
        RecyclerViewHelper.exposeView(this, isNested)
    }

    override fun bindData(data: CgeTabBean?) {
        super.bindData(data)
        // Reads mData after super.bindData instead of the parameter. When mData is null, the
        // previous title remains.
        mData?.let {
            mViewBinding.tvTabName.text = it.title
        }
    }
}
