/*
 * Renders a tappable ColumnItem chip with a title and an optional icon, and routes to the item's
 * action when it is tapped. bindData chooses the look from the item's type: only type 4 shows the
 * icon and puts the background and title in selected state. The click handler reads mData at tap
 * time, so it acts on whichever item was bound last. Each recycler hook forwards to
 * RecyclerViewHelper with this view.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.track.source.SourceTracker
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreIconTextRecommendHorizontalCompBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import track.buildTrackProperties

class IconTextRecommendHItemComp @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : UIConstraintComponent<StoreIconTextRecommendHorizontalCompBinding, ColumnItem>(context, attrs, defStyleAttr) {

    override fun initView() {

    }

    override fun initData() {
    }

    override fun initListener() {
        // The whole component is the click target. The source node is recorded before routing, and
        // the channel and column track properties are attached to the clicked view after the route
        // call. A null sourceNode skips the recording and passes null ids to the tracking call.
        registerClickAction(this) { view ->
            mData?.sourceNode?.let { SourceTracker.record(it) }
            SchemeRouter.routeUrl(mData?.action)
            view.buildTrackProperties(
                channelId = mData?.sourceNode?.channelId,
                channelName = mData?.sourceNode?.channelName,
                columnId = mData?.sourceNode?.columnId,
                columnName = mData?.sourceNode?.columnName
            )
        }
    }

    override fun bindData(data: ColumnItem?) {
        super.bindData(data)
        data?.let {
            // Example: type 4 shows ivIcon and selects vBg and tvTitle. Type 1, or any other
            // value, hides the icon with GONE so it takes no space, and clears the selection on
            // both views.
            if (it.type == 4) {//高亮显示
                mViewBinding.ivIcon.visibility = VISIBLE
            } else {
                mViewBinding.ivIcon.visibility = GONE
            }
            mViewBinding.tvTitle.text = it.title
            mViewBinding.vBg.isSelected = it.type == 4
            mViewBinding.tvTitle.isSelected = it.type == 4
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
