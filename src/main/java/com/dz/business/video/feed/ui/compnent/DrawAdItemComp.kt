/*
 * Shows one draw-ad page in a vertical video feed and, when its lock applies, keeps the user on
 * the ad until a countdown ends before they may swipe on. bindData styles the card, shows the
 * action button only when button text exists, and loads the countdown length from the ad config.
 * The host then calls onPageSelected and onPageUnSelected as the page enters and leaves view. The
 * timer, the lifecycle observer, the feed event subscription and touch handling all share
 * countdownSeconds, countdownTask and videoListSwipeAble. While swiping is locked,
 * onInterceptTouchEvent asks the parent not to intercept, and handleTouch shows a throttled toast
 * on vertical drags.
 */
package com.dz.business.video.feed.ui.compnent

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.action.ActionListener2 as BaseActionListener2
import app.action.ActionListenerOwner
import app.action.ActionListenerUtils
import drawables.ColorRes
import app.drawables.DrawableRes
import drawad.DrawAdData
import app.track.source.SourceTracker
import app.ui.shape.applyShapeBackground
import com.dz.business.track.trace.SourceNode
import com.dz.business.video.feed.databinding.VideoCompDrawAdItemBinding
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.toast.ToastUtils
import feed.FeedSource
import kotlin.math.abs
import belraro.DrawAdItemManager

class DrawAdItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VideoCompDrawAdItemBinding, DrawAdData>(
    context,
    attrs,
    defStyleAttr
), ActionListenerOwner<DrawAdItemComp.ActionListener2> {

    override var mActionListener: ActionListener2? = null
    /**
     * Only the selected page reacts to feed events in subscribeEvent.
     */
    private var pageSelected = false

    /**
     * Every path cancels this before it schedules or stops the timer, so at most one tick task
     * updates the countdown text.
     */
    private var countdownTask: TaskHandle? = null


    // 默认5秒
    private var countdownSeconds = 5

    override fun initView() {
        // When no buttonAction is configured, the click does nothing; otherwise it records the
        // source and then routes.
        registerClickAction(mViewBinding.vActionBg) {
            mData?.advertConf?.buttonAction?.let {
                trackAction(it)

                SchemeRouter.routeUrl(it)
            }
        }
    }

    fun onPageSelected() {
        pageSelected = true

        mData?.apply {
            // itemCount counts showings of this data; when drawLockChange is 1, the lock only
            // applies while itemCount is at most 1, so only the first showing is locked.
            itemCount = itemCount + 1
        }

        Logger.log("DrawAdComp", "showCountDown onPageSelected")
        startCountdown()
        // The observer is added after startCountdown has run; wasPaused keeps this registration
        // from starting it a second time.
        getUILifecycleOwner()?.lifecycle?.addObserver(lifecycleObserver)
        val drawAdLoadManger = getDrawAdLoadManger()
        drawAdLoadManger?.onShow()
    }

    fun onPageUnSelected() {
        pageSelected = false
        countdownTask?.cancel()
        setVideoListPlayerSwipeAble(true)
        getUILifecycleOwner()?.lifecycle?.removeObserver(lifecycleObserver)
        // This restores the full configured duration for the next selection; if drawFlowTime is
        // null, the remaining seconds carry over.
        loadCountdownTime()
        val drawAdLoadManger = getDrawAdLoadManger()
        drawAdLoadManger?.onHide()
    }

    private fun startCountdown() {
        // The lock is skipped when it is disabled or null, or when this is a repeat showing and
        // drawLockChange is 1.
        if (mData?.isLockEnabled != true
            || ((mData?.itemCount ?: 1) > 1
                    && mData?.advertConf?.drawLockChange == 1)
        )
            return
        // A value of zero means the countdown already finished, so swiping stays enabled.
        if (countdownSeconds <= 0) return

        setVideoListPlayerSwipeAble(false)

        // total is captured because countdownSeconds is overwritten on each tick.
        val total = countdownSeconds
        countdownTask?.cancel()

        mViewBinding.tvBottomCountdown.text = "${countdownSeconds}s后可继续上滑观看短剧"
        countdownTask = TaskManager.schedule(total, 1000, 1000) {
            // With total 5, tick indexes 0 through 4 give 4, 3, 2, 1 and 0 seconds.
            countdownSeconds = total - (it.toInt() + 1)
            mViewBinding.tvBottomCountdown.text = "${countdownSeconds}s后可继续上滑观看短剧"
            // The last index (total minus 1) leaves 0 seconds and unlocks swiping.
            if (it == total - 1L) showSwipeHint()
        }
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }


    /**
     * This flag is read by onInterceptTouchEvent; false keeps the parent list from taking the
     * swipe.
     */
    private var videoListSwipeAble: Boolean = true
    private fun setVideoListPlayerSwipeAble(openVideoSwipeAble: Boolean) {
        videoListSwipeAble = openVideoSwipeAble
    }

    private var touchDownY: Float = 0f
    private var touchDownX: Float = 0f
    /**
     * This is the elapsedRealtime of the last toast and drives the 1.5 second throttle.
     */
    private var lastToastTime: Long = 0L


    /**
     * This returns null for any other slot type, so onShow, onHide and bindToParent are then
     * skipped.
     */
    private fun getDrawAdLoadManger(): DrawAdItemManager.DrawAdSlot? {
        val adSlot = mData?.adSlot
        if (adSlot is DrawAdItemManager.DrawAdSlot) {
            return adSlot
        }
        return null
    }

    fun handleTouch(e: MotionEvent) {
        // This uses the same lock test as startCountdown, so touches only toast while a lock would
        // apply.
        if (!(mData?.isLockEnabled != true
                    || ((mData?.itemCount ?: 1) > 1
                    && mData?.advertConf?.drawLockChange == 1))
        ) {
            // 控制 1.5 秒内最多弹一次
            if (countdownSeconds <= 0 || SystemClock.elapsedRealtime() - lastToastTime < 1500) return

            // Inside the throttle window DOWN events also return early, so the anchor stays where
            // the last toast reset it.
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownX = e.x
                    touchDownY = e.y
                }

                MotionEvent.ACTION_MOVE -> {
                    // Only vertical distance counts; horizontal drags never toast.
                    val dy = abs(e.y - touchDownY)
                    if (dy > 50) { // 上下移动超过50像素才提示
                        if (mData?.isLockEnabled == true && countdownSeconds > 0) {
                            lastToastTime = SystemClock.elapsedRealtime()
                            ToastUtils.showNonEmpty("倒计时结束后可滑动")
                            // Resetting the anchor means the next toast needs another 50 pixels of
                            // movement from here.
                            touchDownX = e.x
                            touchDownY = e.y
                        }
                    }
                }
            }
        }
    }

    /**
     * The content type comes from the deep link itself; the origin and channel are fixed for this
     * ad card.
     */
    fun trackAction(url: String) {
        val sourceNode = SourceNode()
        sourceNode.contentType = SchemeRouter.getActionFromDeepLink(url)
        sourceNode.origin = "bfq"
        sourceNode.channelId = "draw广告"
        SourceTracker.record(sourceNode)
    }


    private fun setStyleByScene(scene: Int?) {
        // Scene 0 gets the light palette and icon; any other value, including null, gets the
        // translucent one.
        if (scene == 0) {
            mViewBinding.vActionBg.applyShapeBackground(
                radius = DimenUtils.dpToPx(13),
                gradientOrientation = 0,
                startColor = getColor(ColorRes.video_feed_FFFFDCB0),
                endColor = getColor(ColorRes.video_feed_FFFFBB6B)
            )
            mViewBinding.tvBottomAction.apply {
                setTextColor(getColor(ColorRes.video_feed_FF693E07))
                setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.video_feed_draw_ad_bottom_action_left2,
                    0,
                    0,
                    0
                )
            }
        } else {
            mViewBinding.vActionBg.applyShapeBackground(
                radius = DimenUtils.dpToPx(13),
                gradientOrientation = 0,
                startColor = getColor(ColorRes.video_feed_26EEB27E),
                endColor = getColor(ColorRes.video_feed_26FFDBAD)
            )
            mViewBinding.tvBottomAction.apply {
                setTextColor(getColor(ColorRes.video_feed_F2FFDEB4))
                setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.video_feed_draw_ad_bottom_action_left,
                    0,
                    0,
                    0
                )
            }
        }
    }

    private fun loadCountdownTime() {
        mData?.advertConf?.drawFlowTime?.let {
            // drawFlowTime is in milliseconds and integer division drops the remainder, so 5500
            // gives 5 and anything under 1000 gives 0, which disables the lock.
            countdownSeconds = it.toInt() / 1000
        }
    }


    private val lifecycleObserver = object : DefaultLifecycleObserver {
        // Adding an observer to an already resumed lifecycle dispatches onResume at once; this
        // flag makes only a resume that follows a real pause restart the countdown.
        var wasPaused = false
        override fun onPause(owner: LifecycleOwner) {
            wasPaused = true
            // 暂停前取消任务
            countdownTask?.cancel()
        }

        override fun onResume(owner: LifecycleOwner) {
            if (wasPaused) {
                startCountdown()  // 自动继续倒计时
            }
            wasPaused = false
        }
    }


    private fun showSwipeHint() {
        // This runs on the final tick and both unlocks swiping and replaces the countdown text.
        setVideoListPlayerSwipeAble(true)
        mViewBinding.tvBottomCountdown.text = "上滑继续观看短剧"
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)

        FeedSource.instance.isFavorite().observeNamed(
            lifecycleOwner,
            lifecycleTag
        ) { isPlaying: Boolean ->
            if (pageSelected) {
                if (isPlaying) {
                    countdownTask?.cancel()
                } else {
                    startCountdown()
                }
            }
        }

    }

    private fun bindAdContainer() {
        val drawAdLoadManger = getDrawAdLoadManger()
        // This attaches the ad view from the slot to this card's container when the slot is a
        // DrawAdSlot.
        drawAdLoadManger?.bindToParent(mViewBinding.flAdContainer)
    }


    override fun bindData(data: DrawAdData?) {
        super.bindData(data)
        setStyleByScene(data?.scene)

        if (!data?.advertConf?.buttonText.isNullOrEmpty()) {
            mViewBinding.tvBottomAction.visibility = View.VISIBLE
            mViewBinding.vActionBg.visibility = View.VISIBLE
            mViewBinding.tvBottomAction.text = data?.advertConf?.buttonText
        } else {
            mViewBinding.tvBottomAction.visibility = View.GONE
            mViewBinding.vActionBg.visibility = View.GONE
        }
        // The hint text is shown until startCountdown replaces it with the seconds text.
        mViewBinding.tvBottomCountdown.text = "上滑继续观看短剧"
        // Binding reloads the duration, so rebinding resets any partly run countdown to the
        // configured value.
        loadCountdownTime()
        bindAdContainer()
    }

    interface ActionListener2 : BaseActionListener2

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun getActionListener(): ActionListener2? {
        return ActionListenerUtils.getActionListener(this)
    }

    override fun getNestRecyclerView(view: View?): DzRecyclerView? {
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

    override fun nestExpose(nestedRecyclerView: DzRecyclerView?) {
        RecyclerViewHelper.nestExpose(this, nestedRecyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView?,
        itemView: View?
    ): RecyclerView.LayoutParams? {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, itemView)
    }

    override fun onExpose(isExpose: Boolean) {
        RecyclerViewHelper.exposeView(this, isExpose)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        handleTouch(event)
        // While the countdown locks swiping, this stops ancestors from intercepting, so the
        // vertical swipe never reaches the feed list.
        parent.requestDisallowInterceptTouchEvent(!videoListSwipeAble)
        // 返回父类默认逻辑（比如继续分发事件）
        return super.onInterceptTouchEvent(event)
    }

    override fun setActionListener(actionListener2: ActionListener2?) {
        ActionListenerUtils.setActionListener(this, actionListener2)
    }
}
