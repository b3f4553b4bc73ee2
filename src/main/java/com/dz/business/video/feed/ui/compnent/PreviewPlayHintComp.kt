/*
 * Shows the paid trial-play hint: bindData fills the title, the unlock label and a description
 * giving the remaining trial time, taken from the bound data's trial seconds minus the player
 * position stored on TryPlayInfoVo. refreshData writes the latest position into that shared object
 * and rebinds, so the countdown text follows playback. Tapping the root posts the load info to
 * VideoDetailService when its code is 5 and reports a click. trackShow reports exposure once per
 * chapter id, and show/hide only toggle this view's visibility.
 */
package com.dz.business.video.feed.ui.compnent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.track.trace.SourceNode
import com.dz.business.video.data.PageItem
import com.dz.business.video.data.TryPlayInfoVo
import com.dz.business.video.feed.databinding.VideoFeedCompPreviewPlayHintBinding
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.ViewDebugInfo
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.drawables.VideoDetailService
import app.track.TrackEvents

/**
 * @Description: 试看结束提示
 */
class PreviewPlayHintComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VideoFeedCompPreviewPlayHintBinding, PageItem>(context, attrs, defStyleAttr) {

    /**
     * Chapter id of the last reported exposure; if both it and the current chapter id are null,
     * trackShow returns without reporting.
     */
    var lastChapterId: String? = null
    var sourceNode: SourceNode? = null

    private fun setViewData(vo: TryPlayInfoVo) {
        mViewBinding.tvTitle.text = "付费"
        mViewBinding.tvDes.text =
            "试看${formatRemainingTime(calcRemainingPlayTime(vo.currentPosition ?: 0L))}"
        mViewBinding.tvAction.text = "解锁"
        // A zero width here means the root has not been laid out yet, so a layout pass is
        // requested to get the new text drawn.
        if (mViewBinding.llRootPreviewPlayHint.width == 0) {
            Logger.d(
                "PreviewPlayHintComp",
                "width==0 重新绘制 visibility=${mViewBinding.llRootPreviewPlayHint.visibility} ${
                    ViewDebugInfo.describe(this)
                }"
            )
            mViewBinding.llRootPreviewPlayHint.requestLayout()
        }
    }

    /**
     * Example: 75000 ms gives 75 s and "01:15". Minutes are not capped, so 3600000 ms gives
     * "60:00", and zero or negative gives "结束".
     */
    fun formatRemainingTime(remainingTime: Long): String {
        if (remainingTime <= 0) {
            return "结束"
        } else {
            val totalSeconds = remainingTime / 1000
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60
            return String.format("%02d:%02d", minutes, seconds)
        }
    }

    fun calcRemainingPlayTime(currentPosition: Long): Long {
        // The total is read from mData, not from the vo passed to setViewData, so the two must
        // describe the same item. Example: seconds 120 and position 45000 give 120000 - 45000 =
        // 75000 ms.
        var totalPlayTime = (mData?.data?.tryPlayInfoVo?.seconds ?: 0).toLong() * 1000
        if (totalPlayTime < 0 || currentPosition < 0) {
            return 0L
        }
        // This goes negative once the position passes the total, and formatRemainingTime shows
        // that as "结束".
        return totalPlayTime - currentPosition
    }

    fun openPayment() {
        mData?.let {
            it.data?.let {
                // Any code other than 5 makes the tap report a click without opening anything.
                if (it.code == 5) {
                    VideoDetailService.instance().loadInfo.setValue(it)
                }
            }
        }
    }

    fun trackShow() {
        if (lastChapterId == mData?.data?.chapterInfo?.chapterId)
            return
        // 每个章节只曝光一次
        TrackEvents.instance().componentShow().componentName("付费试看组件").track()
        lastChapterId = mData?.data?.chapterInfo?.chapterId
    }

    fun trackClick() {
        TrackEvents.instance().componentClick().componentName("付费试看组件").track()
    }

    override fun initView() {
    }

    /**
     * Both the first bind and refreshData pass through here. Without a tryPlayInfoVo, only the
     * super call runs and the text keeps its old values.
     */
    override fun bindData(item: PageItem?) {
        super.bindData(item)
        item?.data?.let { videoLoadInfo ->
            videoLoadInfo.tryPlayInfoVo?.let { setViewData(it) }
        }
    }


    override fun initData() {
    }


    override fun initListener() {
        registerClickAction(mViewBinding.llRootPreviewPlayHint) {
            openPayment()
            trackClick()
        }
    }


    /**
     * 显示提示
     */
    fun show() {
        visibility = VISIBLE
        Logger.d("PreviewPlayHintComp", "show ${ViewDebugInfo.describe(this)}")
    }

    /**
     * 隐藏提示
     */
    fun hide() {
        visibility = GONE
        Logger.d("PreviewPlayHintComp", "hide ${ViewDebugInfo.describe(this)}")
    }


    /**
     * 更新数据
     */
    fun refreshData(currentPosition: Long) {
        // This changes the object held by the bound data, so later reads of currentPosition see
        // the new value.
        mData?.data?.tryPlayInfoVo?.currentPosition = currentPosition
        bindData(mData)
    }


    /**
     * 是否显示中
     */
    fun isShowing(): Boolean {
        // Only this view's own flag is checked, so a hidden parent still counts as showing.
        return visibility == VISIBLE
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        Logger.d(
            "PreviewPlayHintComp", "changedView=${ViewDebugInfo.describe(this)} visibility=${visibility} ${
                ViewDebugInfo.describe(this)
            }"
        )
    }


    /**
     * 当 page 选中
     */
    fun onPageSelected(pageItem: PageItem) {
        bindData(pageItem)
    }

    /**
     * 当 page unSelected
     */
    fun onPageUnSelected() {

    }


}
