/*
 * Shows a dialog that slides in from the bottom, lists fixed playback speeds and reports the one
 * the user taps. initData builds one RecyclerCell per speed, marks the cell that matches the route
 * intent's currentSpeed, and registers the dialog as each cell's listener. A tap in SpeedItemComp
 * calls back into onChange, which re-marks the selection, passes the speed to the route intent's
 * changeSpeedBlock and closes the dialog. The close button and an observed FeedSource event also
 * dismiss it. The remaining overrides hand recycler exposure and layout work to
 * RecyclerViewHelper.
 */
package com.dz.business.video.feed.detail.ui.component

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.drawables.R
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.video.feed.databinding.VideoCompDramaSpeedDialogBinding
import com.dz.business.video.feed.detail.vm.SpeedDialogVM
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import feed.FeedSource

class SpeedDialog(context: Context) :
    BaseDialogComp<VideoCompDramaSpeedDialogBinding, SpeedDialogVM>(context),
    SpeedItemComp.SpeedChangeListener {

    override fun initView() {

    }

    override fun initData() {
        dialogSetting.backgroundColor = getColor(R.color.video_feed_transparent)

        // The list holds the four speeds in the order that buildSpeedCells gives them.
        mViewBinding.rv.addCells(buildSpeedCells())
    }

    override fun onChange(speed: Float?) {
        // Mark only the chosen speed as selected
        mViewBinding.rv.allCells.forEach {
            val bean = it.data as VideoSpeedBean
            // Exact float comparison; a null speed leaves every cell unselected.
            bean.selected = speed == bean.speed
        }

        // Rebinds every cell so the highlight changes before the dialog is dismissed.
        mViewBinding.rv.notifyDataSetChanged()

        // A null speed falls back to 1f; if the route intent is missing, no callback runs but the
        // dialog still closes.
        mViewModel.getRouteIntent()?.changeSpeedBlock?.invoke(speed ?: 1f)
        dismiss()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Close the dialog whenever this event is posted
        FeedSource.get().getCount().observeNamed(lifecycleOwner, lifecycleTag) {
            dismiss()
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            dismiss()
        }
    }

    private fun buildSpeedCells(): List<RecyclerCell<*>> {
        // If currentSpeed is not one of these values, for example 1.25f, no cell starts out
        // selected.
        val speedData = listOf(1.0f, 1.5f, 2.0f, 3.0f)
        return speedData.map { speed ->
            val bean = VideoSpeedBean(speed)
            RecyclerCell<VideoSpeedBean>().apply {
                setCellClass(SpeedItemComp::class.java)
                bean.selected = speed == mViewModel.getRouteIntent()?.currentSpeed
                data = bean
                // Routes each cell's click to onChange on this dialog.
                setActionListener2(this@SpeedDialog)
            }
        }
    }

    override fun getEnterAnim(): Int {
        return R.anim.common_bottom_in
    }

    override fun getExitAnim(): Int {
        return R.anim.common_bottom_out
    }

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

    override fun nestExpose(view: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, view)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {

        return RecyclerViewHelper.createLayoutParams(this, recyclerView, itemView)
    }

    override fun onExpose(visibleToUser: Boolean) {
        RecyclerViewHelper.exposeView(this, visibleToUser)
    }

}
