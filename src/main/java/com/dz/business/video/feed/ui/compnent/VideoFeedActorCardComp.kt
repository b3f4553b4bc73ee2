/*
 * Shows a row of actor cards for a video page, one `VideoFeedActorCardItemComp` per entry. It
 * hides itself when the list is null or empty. Each bind clears and rebuilds all cells. All
 * exposure hooks delegate to `RecyclerViewHelper`. `onPageSelected` sends a show event only when
 * the last bind left the row visible.
 */
package com.dz.business.video.feed.ui.compnent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.video.data.ActorCardInfoVo
import com.dz.business.video.feed.databinding.VideoFeedCompActorCardBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.common.ComponentListUtils
import app.track.TrackEvents

class VideoFeedActorCardComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VideoFeedCompActorCardBinding, List<ActorCardInfoVo>>(
    context,
    attrs,
    defStyleAttr
) {

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
        // Removing the item animator stops change animations when every bind removes and re-adds
        // all cells.
        mViewBinding.drv.itemAnimator = null
    }

    override fun bindData(data: List<ActorCardInfoVo>?) {
        super.bindData(data)
        // Set to GONE first, so the early return on a null or empty list leaves the row hidden.
        visibility = GONE
        val actorList = data?.takeIf { it.isNotEmpty() } ?: return
        visibility = VISIBLE
        // Clearing first keeps a rebind from appending to the old cards. Binding two actors after
        // three leaves exactly two.
        mViewBinding.drv.removeAllCells()
        mViewBinding.drv.addCells(
            ComponentListUtils.buildItemList(
                VideoFeedActorCardItemComp::class.java,
                actorList
            )
        )
    }

    //控件曝光动态宽高 START
    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, view)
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

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView,
        child: View
    ): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.createLayoutParams(this, parent, child)
    }

    override fun onExpose(expose: Boolean) {
        RecyclerViewHelper.exposeView(this, expose)
    }
    //控件曝光动态宽高 END

    fun onPageSelected() {
        // Visibility reflects the last bind, so an empty list sends no show event.
        if (visibility == VISIBLE) {
            trackShow()
        }
    }

    private fun trackShow() {
        TrackEvents.instance().componentShow().componentName("演员组件1").send()
    }
}
