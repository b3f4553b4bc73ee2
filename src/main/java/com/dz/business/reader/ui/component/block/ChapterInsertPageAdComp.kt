/*
 * A reader page block that shows an ad between chapters, with optional top buttons, a bottom
 * reward tip and a guide line. The reader binds it through bindViewData, which restyles and then
 * builds the buttons and tip from the InsertPageAdData in the block tag. renderAdView separately
 * places the ad view and resets the shown flag. When mustLook is set,
 * disableScrollAndShowCountDown turns mustLookTime into whole seconds, and startCountDown locks
 * reader gestures and schedules a TaskManager task that counts the seconds down until the lock is
 * lifted. A lifecycle observer, added on attach and removed on detach, stops the task on pause and
 * resumes it on return; refreshStyle recomputes theme colors, arrow icons and guide text after
 * each such change.
 */
package com.dz.business.reader.ui.component.block

import ad.countdown.AdOperationSource
import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.elvotec.data.MidDrawAdvertInfoVo
import com.dz.business.base.elvotec.data.NextDrawAdvertConfigVo
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.reader.databinding.ReaderChapterInsertPageAdCompBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.ObjectDescriber
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.foundation.ui.widget.DzTextView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import view.holder.ViewHolderFactory
import view.holder.ViewHolderMarker
import reader.xo.block.Block
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.config.ReaderConfigs
import readerkit.R
import app.reader.event.ReaderEvents
import app.ui2.ShapeDrawables
import viewext.findActivity

/**
 * Implements ReaderBlockComp; the RecyclerView hooks below hand this view to RecyclerViewHelper
 * and return its result.
 */
class ChapterInsertPageAdComp @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderChapterInsertPageAdCompBinding, ChapterInsertPageAdComp.InsertPageAdData>(
    context,
    attributeSet,
    defStyleAttr
), ReaderBlockComp {

    /**
     * Payload carried in Block.tag; this component reads only nextDrawAdvertConfigVo, mustLook and
     * mustLookTime.
     */
    class InsertPageAdData : BaseBean() {
        var nextDrawAdvertConfigVo: NextDrawAdvertConfigVo? = null
        var mustLook: Boolean = false
        /**
         * Milliseconds; setCountDownRemainTimes divides by 1000 and drops the remainder, so 5500
         * gives 5 seconds.
         */
        var mustLookTime: Int? = null
        var adId: String? = null
        var hasLocked: Boolean = false
    }

    /**
     * Set by renderAdView and reported by hasNotShownAd and hasRendAd.
     */
    private var hasRendered: Boolean = false

    /**
     * Handle of the running countdown; it is cancelled on pause, on detach, before a restart and
     * in releaseScrollLock, so only one task updates the guide text.
     */
    private var countDownTask: TaskHandle? = null
    /**
     * Taken in onPause from elapsedRealtime, which keeps counting while the app is in the
     * background; resumeCountDown subtracts it from the current time.
     */
    private var pauseElapsedTime: Long = 0L
    //  倒计时剩余时间 秒s
    private var countDownRemainTimes = 0
    //  从广告中返回需要重新开始倒计时
    private var pendingResume = false
    /**
     * Set before leaving for a reward ad or a routed URL. Only then does resumeCountDown charge
     * the time spent away against the countdown, and each resume clears it.
     */
    private var hasClickAd = false

    /**
     * Cleared by renderAdView and set by onPageSelected, so a freshly rendered ad counts as not
     * yet shown.
     */
    private var hasShown = false

    private var adShowListener: ViewHolderMarker? = null

    /**
     * ARGB strings chosen by setColorMode and parsed with Color.parseColor whenever buttons are
     * built or restyled.
     */
    var topBtnTextColor: String = ""
    var topBtnBgColor: String = ""

    /**
     * Callback passed to the ad view holder factory in renderAdView.
     */
    private val adCallback = object : ViewHolderMarker {}

    /**
     * 监听是否退到后台
     * 返回时恢复倒计时
     */
    private var lifecycleObserver: LifecycleObserver = object : DefaultLifecycleObserver {
        // Resumes only when a pause came first; the flag is cleared either way.
        override fun onResume(owner: LifecycleOwner) {
            if (pendingResume) {
                Logger.i("ChapterInsertPageAdComp", "插页广告  onResume ")
                resumeCountDown()
            }
            pendingResume = false
        }

        // Stops the ticking but keeps countDownRemainTimes at its last tick value, so the
        // countdown can go on from there.
        override fun onPause(owner: LifecycleOwner) {
            //  尝试保存状态
            cancelCountDownTask()
            pendingResume = true
            pauseElapsedTime = SystemClock.elapsedRealtime()
        }

        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
        }
    }

    private fun removeLifecycleObserver() {
        getUILifecycleOwner()?.lifecycle?.removeObserver(lifecycleObserver)
    }

    private fun addLifecycleObserver() {
        getUILifecycleOwner()?.lifecycle?.addObserver(lifecycleObserver)
    }

    /**
     * The observer is registered only while the view is attached, and detaching also cancels the
     * countdown so no tick touches a detached view.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addLifecycleObserver()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelCountDownTask()
        removeLifecycleObserver()
    }

    override fun initView() {
    }

    override fun initData() {
    }

    /**
     * Consumes taps on the whole component so they do not reach the reader underneath.
     */
    override fun initListener() {
        // 注册消费点击事件, 阻止事件被下层处理
        registerClickAction(this) { _ ->
            // 消费点击事件,不做处理
        }
    }


    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // A new animation type changes the guide text and arrow, so restyle whenever data is
        // bound.
        ReaderEvents.get().animType.observeNamed(lifecycleOwner, lifecycleTag) { _ ->
            // 样式变化 
            if (mData != null) {
                refreshStyle()
            }
        }
    }

    override fun getRecyclerView(): DzRecyclerView {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun getNestRecyclerView(targetView: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, targetView)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun onCreateRecyclerViewItem(
        parent: DzRecyclerView, view: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, parent, view)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun onExpose(isInExposureRange: Boolean) {
        return RecyclerViewHelper.exposeView(this, isInExposureRange)
    }

    override fun beforeCapture() {
        super.beforeCapture()
    }

    override fun afterCapture() {
        super.afterCapture()
    }

    /**
     * True after renderAdView and until onPageSelected is called.
     */
    fun hasNotShownAd(): Boolean {
        return hasRendered && !hasShown
    }

    fun hasRendAd(): Boolean {
        return hasRendered
    }

    fun onPageSelected() {
        hasShown = true
    }

    override fun setFontSize(size: Int) {
    }

    override fun setLayoutStyle(layoutStyle: LayoutStyle) {
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        // 颜色模式变化时刷新样式
        refreshStyle()
    }

    /**
     * Keeps the previous value when mustLookTime is null.
     */
    fun setCountDownRemainTimes() {
        mData?.mustLookTime?.let { mustLookTime ->
            countDownRemainTimes = mustLookTime / 1000
        }
        Logger.d(
            "ChapterInsertPageAdComp",
            "resetCountDownRemainTimes mData?.mustLookTime=${mData?.mustLookTime} countDownRemainTimes=$countDownRemainTimes"
        )
    }

    /**
     *  绑定数据
     */
    override fun bindData(data: InsertPageAdData?) {
        super.bindData(data)
        val mustAdVo = data?.nextDrawAdvertConfigVo
        // Buttons are rebuilt on each bind; a null config hides both the top row and the bottom
        // tip.
        renderTopButtons(mustAdVo?.midDrawAdvertInfoVo)
        showBottomTips(mustAdVo?.bottomWord)
    }

    /**
     * refreshStyle runs first so that setColorMode has chosen topBtnBgColor and topBtnTextColor
     * before renderTopButtons parses them.
     */
    override fun bindViewData(fid: String, block: Block) {
        Logger.d(
            "ChapterInsertPageAdComp",
            "bindViewData comp=${ObjectDescriber.describe(this)} data=${ObjectDescriber.describe(block)}"
        )
        // 直接从 Block 获取 InsertPageAdData
        //  刷新插页广告样式
        refreshStyle()
        bindData(block.tag as? InsertPageAdData)
    }

    /**
     *  根据主题设置顶部按钮颜色
     *  深色主题默认灰色
     */
    private fun setColorMode(isDark: Boolean) {
        // Dark theme uses one fixed pair. Light theme indexes a table by layout index or by color
        // index, and an out-of-range index falls back to fallbackTopBtnColors; for example, color
        // index 7 on the four-entry day table returns the fallback pair.
        val (bgColor, textColor) = if (isDark) {
            defaultTopBtnColors
        } else {
            with(ReaderConfigHelper) {
                //  浅色主题可能有多个颜色模板 
                if (isSingleLayout()) {
                    val layoutIndex = getLayoutIndex()
                    nightTopBtnColorList.getOrElse(layoutIndex) { fallbackTopBtnColors }
                } else {
                    val colorIndex = getColorIndex()
                    dayTopBtnColorList.getOrElse(colorIndex) { fallbackTopBtnColors }
                }
            }
        }
        topBtnBgColor = bgColor
        topBtnTextColor = textColor
    }

    /**
     *   isAble  是否可以滑动
     */
    private fun setVideoListPlayerSwipeAble(isAble: Boolean) {
        Logger.d(
            "ChapterInsertPageAdComp",
            "setVideoListPlayerSwipeAble comp=${ObjectDescriber.describe(this)} data=${
                mData?.let { ObjectDescriber.describe(it) }
            } swipeAble=$isAble"
        )
        // The flag is recorded even when the host is not a ReaderActivity and no gestures change.
        swipeEnabled = isAble
        if (!isAble) {
            disableReaderGestures()
        } else {
            enableReaderGestures()
        }
    }

    private var swipeEnabled = true

    /**
     * Acts only when the view is inside a ReaderActivity; otherwise it returns without any change.
     */
    fun disableReaderGestures() {
        val activity = findActivity() ?: return
        if (activity is ReaderActivity) {
            activity.readerLayout.disableGestures(true)
        }
    }

    fun enableReaderGestures() {
        val activity = findActivity() ?: return
        if (activity is ReaderActivity) {
            activity.readerLayout.disableGestures(false)
        }
    }

    /**
     *  禁止滑动 同时展示
     */
    fun disableScrollAndShowCountDown() {
        // Order matters: the seconds must be set before refreshStyle decides whether to hide the
        // arrow, and before startCountDown, which returns at once when the count is zero or less.
        setCountDownRemainTimes()
        refreshStyle()
        startCountDown()
    }

    /**
     * 底部提示文案
     */
    fun showBottomTips(tips: String?) {
        // Null or empty tips hide the row; otherwise tapping the row opens the reward ad.
        if (tips.isNullOrEmpty()) {
            mViewBinding.llBottomTips.visibility = View.GONE
            return
        }
        mViewBinding.llBottomTips.visibility = View.VISIBLE
        mViewBinding.tvBottomTips.text = tips
        registerClickAction(mViewBinding.llBottomTips) {
            onRewardAdClick()
        }
    }

    /**
     * 点击激励广告 触发
     */
    fun onRewardAdClick() {
        //阅读器激励视频场景
        val midVo = mData?.nextDrawAdvertConfigVo ?: return
        // Returns silently if the config or its operation info is missing, leaving hasClickAd
        // unchanged.
        val operation = midVo.advertOperatingInfo ?: return
        // Marks the exit to an ad so that the next resume deducts the time spent watching it.
        hasClickAd = true
        operation.setMRewardAdScene(1)
        operation.setTag((findActivity() as? ReaderActivity)?.getActivityPageId())
        // Publishes the operation to the shared AdOperationSource holder, with scene 1 and the
        // reader page id as its tag.
        AdOperationSource.getInstance().getBeanOperations().setValue(operation)
    }

    /**
     * 插入断层广告,最上方按钮
     */
    fun renderTopButtons(buttons: List<MidDrawAdvertInfoVo>?) {
        // Old buttons are cleared first so that repeated binds do not stack duplicates.
        mViewBinding.llTopButtons.removeAllViews()
        if (buttons.isNullOrEmpty()) {
            mViewBinding.llTopButtons.visibility = View.GONE
            return
        }
        mViewBinding.llTopButtons.visibility = View.VISIBLE
        buttons.forEach { item ->
            val btn = DzTextView(context)
            btn.text = item.name ?: ""
            btn.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                DimenUtils.dpToPxValue(11f)
            )
            btn.setTextColor(
                android.graphics.Color.parseColor(
                    topBtnTextColor
                )
            )
            btn.gravity = Gravity.CENTER
            btn.background = ShapeDrawables.createGradientDrawable(
                corners = DimenUtils.dpToPxValue(4f),
                color = android.graphics.Color.parseColor(
                    topBtnBgColor
                )
            )
            btn.setPadding(
                DimenUtils.dpToPxInt(8),
                DimenUtils.dpToPxValue(2.5f).toInt(),
                DimenUtils.dpToPxInt(8),
                DimenUtils.dpToPxValue(2.5f).toInt()
            )
            // Each button's click handler captures its own item.
            registerClickAction(btn) {
                onTopButtonClick(item)
            }
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lp.setMarginEnd(DimenUtils.dpToPxInt(8))
            mViewBinding.llTopButtons.addView(btn, lp)
        }
    }

    /**
     * Type 1 routes the action URL, using an empty string when it is null; type 2 opens the reward
     * ad; any other type ignores the tap.
     */
    private fun onTopButtonClick(item: MidDrawAdvertInfoVo) {
        if (item.type == 1) {
            hasClickAd = true
            SchemeRouter.routeUrl(item.actionUrl ?: "")
        } else if (item.type == 2) {
            onRewardAdClick()
        }
    }

    /**
     * Setting the count to zero turns later resumes into no-ops and lets the next refreshStyle
     * show the arrow again; gestures are re-enabled directly.
     */
    fun releaseScrollLock() {
        cancelCountDownTask()
        countDownRemainTimes = 0
        setVideoListPlayerSwipeAble(true)
    }

    /**
     * 渲染广告视图
     */
    fun renderAdView(readerFeedAd: ViewHolderFactory, bisCallback: ViewHolderMarker) {
        // Keeps the caller's listener, builds the ad view into flAdContainer, and marks the ad as
        // rendered but not yet shown.
        this.adShowListener = bisCallback
        readerFeedAd.createViewHolder(mViewBinding.flAdContainer, adCallback)
        hasRendered = true
        hasShown = false
    }

    /**
     * 开始倒计时
     */
    fun startCountDown() {
        Logger.d("ChapterInsertPageAdComp", "startCountDown ")
        val data = mData ?: return
        // Nothing is locked unless mustLook is set and some seconds remain.
        if (!data.mustLook) return
        if (countDownRemainTimes <= 0) return
        // refreshStyle writes the swipe hint and hides the arrow because the count is nonzero; the
        // countdown text then overwrites the hint.
        refreshStyle()
        //  禁止滑动 
        setVideoListPlayerSwipeAble(false)
        val total = countDownRemainTimes
        // Cancels any earlier task so that two tasks never update the same text.
        countDownTask?.cancel()
        mViewBinding.tvScrollGuide.text = "${countDownRemainTimes}s后可继续阅读"
        countDownTask =
            TaskManager.schedule(total, 1000L, 1000L) { remainTimes: Long ->
                countDownRemainTimes = total - (remainTimes + 1).toInt()
                mViewBinding.tvScrollGuide.text = "${countDownRemainTimes}s后可继续阅读"
                if (remainTimes == total - 1L) {
                    onCountDownFinished()
                }
            }
    }

    fun cancelCountDownTask() {
        countDownTask?.cancel()
        countDownTask = null
    }

    /**
     * 恢复倒计时
     */
    fun resumeCountDown() {
        // With no seconds pending there is nothing to resume.
        if (countDownRemainTimes <= 0) return
        if (hasClickAd) {
            //  计算后台耗时 
            val onBackGroundTime = (SystemClock.elapsedRealtime() - pauseElapsedTime) / 1000
            Logger.i(
                "ChapterInsertPageAdComp",
                "restartCountDownTask  onBackGroundTime=$onBackGroundTime countDownRemainTimes=$countDownRemainTimes"
            )
            countDownRemainTimes -= onBackGroundTime.toInt()
            if (countDownRemainTimes <= 0) {
                countDownRemainTimes = 0
                onCountDownFinished()
            }
        }
        // Without an ad click the time away is not deducted, and the countdown restarts from the
        // saved value.
        hasClickAd = false
        startCountDown()
    }

    /**
     * Unlocks gestures and restyles; both callers reach this with the count at 0, so the arrow
     * icon returns to the guide text.
     */
    fun onCountDownFinished() {
        setVideoListPlayerSwipeAble(true)
        refreshStyle()
    }

    /**
     * 刷新样式
     */
    fun refreshStyle() {
        // Any exception thrown while styling, such as from a color string that Color.parseColor
        // cannot read, is swallowed by runCatching, and the steps after it are skipped.
        runCatching {
            val isDark = ReaderConfigHelper.isNightTheme()
            setColorMode(isDark)
            if (isDark) {
                mViewBinding.tvScrollGuide.setTextColor(Color.parseColor("#4DFFFFFF"))
                mViewBinding.tvBottomTips.setTextColor(Color.parseColor("#99FFFFFF"))
                mViewBinding.ivBottomTipsEnd.setBackgroundResource(R.drawable.reader_draw_ad_bottom_arrow_night)
            } else {
                mViewBinding.tvScrollGuide.setTextColor(Color.parseColor("#4D000000"))
                mViewBinding.tvBottomTips.setTextColor(Color.parseColor("#99000000"))
                mViewBinding.ivBottomTipsEnd.setBackgroundResource(R.drawable.reader_draw_ad_bottom_arrow_light)
            }
            // SCROLL and STORY get the upward hint and up arrow; every other animation type gets
            // the left hint and left arrow.
            val drawable = if (ReaderConfigs.animType == AnimType.SCROLL || ReaderConfigs.animType == AnimType.STORY) {
                mViewBinding.tvScrollGuide.text = "上滑可继续阅读"
                ContextCompat.getDrawable(
                    context,
                    if (isDark) R.drawable.reader_cover_arrows_up_night else R.drawable.reader_cover_arrows_up
                )
            } else {
                mViewBinding.tvScrollGuide.text = "左滑可继续阅读"
                ContextCompat.getDrawable(
                    context,
                    if (isDark) R.drawable.reader_cover_arrows_left_night else R.drawable.reader_cover_arrows_left
                )
            }
            // The arrow shows only when no countdown seconds remain.
            if (countDownRemainTimes == 0) {
                mViewBinding.tvScrollGuide.setCompoundDrawablesWithIntrinsicBounds(
                    drawable,
                    null,
                    null,
                    null
                )
            } else {
                mViewBinding.tvScrollGuide.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            }
            // Restyles the existing buttons in place rather than rebuilding them, so a theme
            // change keeps their click handlers.
            mViewBinding.llTopButtons.children.forEach {
                if (it is DzTextView) {
                    it.setTextColor(
                        android.graphics.Color.parseColor(
                            topBtnTextColor
                        )
                    )
                    it.background = ShapeDrawables.createGradientDrawable(
                        corners = DimenUtils.dpToPxValue(4f),
                        color = Color.parseColor(topBtnBgColor)
                    )
                }
            }
        }
    }

    /**
     * Each pair is a background and text ARGB string, destructured in setColorMode.
     */
    companion object {
        /**
         *  深色主题默认按钮背景色 按钮文字颜色
          */
        private val defaultTopBtnColors = "#33737373" to "#FF737373"
        private val fallbackTopBtnColors = "#33E59200" to "#FFBC7800"

        /**
           背景色  文字 
         */
        private val nightTopBtnColorList = listOf(
            "#33888888" to "#FF8A8A8A",
            "#33E59200" to "#FFBC7800",
            "#3350951A" to "#FF738268",
            "#336A91C6" to "#FF666C73",
            "#33C96E82" to "#FF826369"
        )

        /**
         * Indexed by getColorIndex when the light theme is not a single layout; it has one entry
         * fewer than nightTopBtnColorList.
         */
        private val dayTopBtnColorList = listOf(
            "#33E59200" to "#FFBC7800",
            "#3350951A" to "#FF738268",
            "#336A91C6" to "#FF666C73",
            "#33C96E82" to "#FF826369"
        )
    }

}
