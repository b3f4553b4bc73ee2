/*
 * Drives an ad-unlock overlay for a feed page. bindData fills the texts from the item's IAA info.
 * It then uses the load status to either show the static ad text or start a countdown whose finish
 * callback calls unlockAd. The countdown only starts while the page is selected, the video is not
 * paused, the host lifecycle is at least RESUMED and unlockState is Loading. Page selection, video
 * pause/play, page-status events and button clicks all start, pause or cancel the shared
 * countDownTimer field.
 */
package com.dz.business.video.feed.detail.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import app.action.ActionListenerOwner
import actionlistener.BaseActionListener
import app.page.PageStatus
import app.page.PageStatusSource
import app.player.SourceNodeFactory
import app.track.source.SourceTracker
import viewutil.findActivity
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.video.data.PageItem
import com.dz.business.video.feed.databinding.VideoFeedIaaUnlockCompBinding
import com.dz.business.video.feed.detail.ui.page.PlayDetailActivity
import com.dz.platform.common.base.ui.PBaseActivity
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.toast.ToastUtils
import timer.ReaderSettings
import scene.SceneType

class IAAUnlockComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<VideoFeedIaaUnlockCompBinding, PageItem>(
    context, attrs, defStyleAttr
), ActionListenerOwner<IAAUnlockComp.ActionListener> {

    /**
     * Elapsed-realtime stamp of the last exposure report, used to drop repeat reports that come
     * within 1000 ms.
     */
    private var lastUnlockTime: Long = 0
    /**
     * 倒计时，结束后自动解锁
     */
    private var countDownTimer: ReaderSettings? = null

    /**
     * Copied from iaaPageShowInfoVo.pauseAd == 1 in bindData and handed to the timer in unlockAd.
     */
    private var pauseAdEnabled = false
    /**
     * Set by onVideoPause and cleared only by onVideoPlay; while set, startCountDown returns at
     * once.
     */
    private var videoPaused = false
    /**
     * 当前页是否选中
     */
    private var pageSelected = false

    /**
     * Written from PageStatusSource events; startCountDown only proceeds while this is Loading,
     * which starts as the default.
     */
    private var unlockState: PageStatus = PageStatus.Loading
        set(value) {
            field = value
        }

    /**
     * Reports exposure only for a selected page, at most once per operation bean because hasUsed
     * is set before the report, and never twice within one second.
     */
    private fun reportIaaExpose() {
        if (pageSelected) {
            val now = SystemClock.elapsedRealtime()
            if (now - lastUnlockTime < 1000) return

            mData?.data?.orderPageVo?.iaaPageShowInfoVo?.iaaOperateInfo?.let {
                if (!it.hasUsed) {
                    lastUnlockTime = now
                    it.hasUsed = true
                    MarketingDialogManager.onDialogShown(it)
                }
            }
        }
    }

    /**
     * Fills a null or empty tag with the page id of the host activity, or null if that activity is
     * not a PBaseActivity, then tries the exposure report.
     */
    private fun setAdUnlock(bean: OperationBean?) {
        if (bean == null) return
        val tag = bean.tag
        if (tag == null || tag.isEmpty()) {
            bean.tag = findActivity(this@IAAUnlockComp).let {
                if (it is PBaseActivity) it.getActivityPageId() else null
            }
        }
        reportIaaExpose()
    }

    /**
     * Status 2 leaves the view as is, 0 cancels any timer and shows text3, and any other value,
     * null included, tries to start the countdown.
     */
    private fun setLoadStatus(loadStatus: Int?) {
        when (loadStatus) {
            2 -> {
            }

            // 0：解锁中
            0 -> {
                showLoadingState()
            }

            else -> {
                startAdCountdown()
            }
        }
    }

    /**
     * True for every status except Loading, so startCountDown treats any non-Loading state as a
     * reason not to count.
     */
    fun isLocked() = unlockState != PageStatus.Loading

    fun showLoadingState() {
        showAdText()
    }

    fun startAdCountdown() {
        startCountDown()
    }

    /**
     * Cancels the timer before restoring text3 so a pending tick cannot overwrite the text.
     */
    fun showAdText() {
        countDownTimer?.cancel()
        mViewBinding.tvAdAction.text = mData?.data?.orderPageVo?.iaaPageShowInfoVo?.text3
    }

    override var mActionListener: ActionListener? = null

    override fun setActionListener(actionListener: ActionListener?) {

        mActionListener = actionListener

    }

    /**
     * Pausing the timer here makes a later startCountDown keep it paused and show text3 instead of
     * building a new countdown.
     */
    fun unlockAd(item: PageItem) {
        val data = item.data ?: return
        countDownTimer?.pause()
        countDownTimer?.reset()
        countDownTimer?.setPauseAd(pauseAdEnabled)
        mViewBinding.tvAdAction.text = item.data?.orderPageVo?.iaaPageShowInfoVo?.text3
        val operateInfo = data.orderPageVo?.iaaPageShowInfoVo?.iaaOperateInfo
        if (operateInfo != null) {
            // The click is reported and the operation-loaded event posted only when the item
            // carries operate info.
            MarketingDialogManager.onOperationClick(operateInfo)
            operation.OperationEvents.get().operationLoaded().post(operateInfo)
        }
    }

    fun hide() {
        visibility = View.GONE
        countDownTimer?.cancel()
    }

    override fun initData() {}

    override fun initListener() {
        registerClickAction(mViewBinding.tvAdAction) {
            mData?.let { item ->
                if (item.data?.loadStatus == 0) {
                    // A load status of 0 means unlocking is in progress, so the click only shows a
                    // toast.
                    ToastUtils.showNonEmpty("解锁中，请稍后")
                } else {
                    unlockAd(item)
                }
            }
        }
        registerClickAction(mViewBinding.tvVipAction) {
            // Stops the countdown before routing away so it cannot fire unlockAd while the VIP
            // page is open.
            countDownTimer?.pause()
            countDownTimer?.reset()
            mData?.let { item ->
                val jumpUrl = item.data?.orderPageVo?.iaaPageShowInfoVo?.action
                jumpUrl?.let { url ->
                    SourceTracker.record(
                        SourceNodeFactory.createSourceNode(
                            item, "bfqiaa", "播放器IAA", url
                        )
                    )
                    SchemeRouter.route(url)
                }
            }
        }
    }

    override fun initView() {}

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
    }

    /**
     * 页面状态切换
     */
    fun onPageSelected() {
        pageSelected = true
        startCountDown()
        reportIaaExpose()
    }

    fun onPageUnSelected() {
        pageSelected = false
        countDownTimer?.cancel()
        // Dropping the timer means the next selection starts from tryPlayInfoVo.seconds rather
        // than from the remaining seconds.
        countDownTimer = null
        mViewBinding.tvAdAction.animate().cancel()
        // Dimmed here and faded back to 1 over 1500 ms by the next bindData.
        mViewBinding.tvAdAction.alpha = 0.2f
    }

    fun onVideoPause() {
        videoPaused = true
        showAdText()
    }

    fun onVideoPlay() {
        // Restarts only after a pause seen by this component, so play events without a prior pause
        // do nothing.
        if (videoPaused) {
            videoPaused = false
            startCountDown()
        }
    }

    fun show() {
        visibility = View.VISIBLE
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Only status events for the PlayDetail scene whose host is a PlayDetailActivity are used.
        // Loading restarts the countdown and Error shows the static text. Any other status is only
        // stored.
        PageStatusSource.instance.observePageStatus().observeForeverNamed(lifecycleTag) {
            if (it.scene == SceneType.PlayDetail && findActivity(this) is PlayDetailActivity) {
                unlockState = it.status
                if (unlockState == PageStatus.Loading) {
                    startCountDown()
                } else if (unlockState == PageStatus.Error) {
                    showAdText()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(item: PageItem?) {
        super.bindData(item)
        item?.data?.run {
            mViewBinding.tvName.text = bookName

            val iaaInfo = orderPageVo?.iaaPageShowInfoVo
            pauseAdEnabled = iaaInfo?.pauseAd == 1
            mViewBinding.tvVipAction.text = iaaInfo?.text1
            mViewBinding.tvAdAction.text = iaaInfo?.text3
            if (mViewBinding.tvAdAction.alpha < 1f) {
                mViewBinding.tvAdAction.animate().alpha(1f).setDuration(1500).start()
            }
            if (item.videoListShareData.showContentAreaChapterSelector) {
                mViewBinding.compChapterSelector.visibility = View.VISIBLE
                mViewBinding.compChapterSelector.bindData(item)
            } else {
                mViewBinding.compChapterSelector.visibility = View.GONE
            }
            // Tag and exposure handling come before setLoadStatus, so a countdown started there
            // sees the updated bean.
            setAdUnlock(iaaInfo?.iaaOperateInfo)
            setLoadStatus(loadStatus)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startCountDown() {
        // Guards run in order: video paused, non-Loading state, missing lifecycle owner, lifecycle
        // below RESUMED, an existing paused timer, then an unselected page. Each one ends the call
        // without starting a timer.
        if (videoPaused) return
        if (isLocked()) return
        val owner = getUILifecycleOwner() ?: return
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            countDownTimer?.let {
                if (countDownTimer?.isPaused() == true) {
                    mViewBinding.tvAdAction.text = mData?.data?.orderPageVo?.iaaPageShowInfoVo?.text3
                    return
                }
            }
            if (pageSelected) {
                mData?.let { item ->
                    item.data?.let { data ->
                        val seconds = countDownTimer?.remainingSeconds() ?: data.tryPlayInfoVo?.seconds
                        val vo = data.orderPageVo?.iaaPageShowInfoVo
                        countDownTimer?.cancel()
                        // Each tick writes the second count followed by text2, and the finish
                        // callback unlocks with the item captured at start.
                        countDownTimer = ReaderSettings({ second: Long ->
                            mViewBinding.tvAdAction.text = second.toString() + vo?.text2
                        }, {
                            unlockAd(item)
                        }).also {
                            it.start((seconds ?: 0) * 1000L)
                        }
                    }
                }
            }
        }
    }

    interface ActionListener : BaseActionListener
}
