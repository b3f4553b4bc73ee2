/*
 * Shows the VIP tab strip of an order page. bindData takes the page's tab list, swaps in a one-tab
 * background and binds the first entry into the single tab child. Each recycler-related override
 * hands this component to RecyclerViewHelper, so exposure tracking and layout params inside a
 * DzRecyclerView are worked out there rather than here.
 */
package com.dz.business.video.feed.detail.ui.component.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.drawables.DrawableRes
import com.dz.business.video.data.CgeTabBean
import com.dz.business.video.data.VideoOrderPageVo
import com.dz.business.video.feed.databinding.VideoFeedVipOrderTabBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class OrderVipTabComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<VideoFeedVipOrderTabBinding, VideoOrderPageVo>(
    context,
    attrs,
    defStyleAttr
) {
    override fun initData() {

    }

    override fun initListener() {

    }

    /**
     * This and the exposure hooks below pass this component to the shared helper unchanged.
     */
    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this);
    }

    override fun getNestRecyclerView(child: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, child);
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this);
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this);
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this);
    }

    override fun initView() {
        // Lets children draw outside this view's bounds.
        clipChildren = false
    }

    override fun nestExpose(nestVip: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, nestVip);
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        view: View
    ): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, view);
    }

    override fun onExpose(isNested: Boolean) {
        RecyclerViewHelper.exposeView(this, isNested)
    }

    override fun bindData(data: VideoOrderPageVo?) {
        super.bindData(data)
        // A null tab list leaves background and child as they were.
        data?.cgeTabs?.let { tabInfoList ->
            setCurrentUI(tabInfoList);
        }
    }


    private fun setCurrentUI(
        tabInfoList: List<CgeTabBean>,
    ) {
        // An empty list also returns before touching the background or the child.
        if (tabInfoList.isEmpty()) {
            return
        }
        // 显示一个vip标签
        setBackground(getDrawable(DrawableRes.video_feed_vip_tab2_only))
        // Only index 0 is bound. Any further tabs in the list are not shown.
        mViewBinding.tab1.bindData(tabInfoList[0]);

    }

}
