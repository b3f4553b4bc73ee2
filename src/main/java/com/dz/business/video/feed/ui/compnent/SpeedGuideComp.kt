/*
 * Shows the playback-speed guide once, after a delay, counting time only while the screen is
 * resumed. bindLifecycle attaches the component to its UI lifecycle unless the guide was already
 * shown, the delay is -1, or the guide status is 1. Each ON_RESUME restarts a SpeedGuideTimer, and
 * each ON_PAUSE hides the guide and cancels it. The timer keeps the guide hidden until the
 * remaining time reaches showThresholdMillis, then shows it, saves the shown flag in ReadSettings
 * and reports a page show. Once that flag is set, later resume or pause events detach the
 * observer.
 */
package com.dz.business.video.feed.ui.compnent

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.databinding.VideoFeedSpeedGuideCompBinding
import com.dz.foundation.base.utils.Logger
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import settings.ReadSettings
import app.track.TrackEvents

/**
 * @description: 倍速引导
 */
class SpeedGuideComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VideoFeedSpeedGuideCompBinding, VideoLoadInfo>(context, attrs, defStyleAttr),
    LifecycleEventObserver {

    /**
     * Kept so that each restart cancels the previous timer, which prevents two timers from
     * toggling visibility at once.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Remembered so the observer can be removed from the old owner when the owner changes, and on
     * destroy.
     */
    var lifecycle: Lifecycle? = null

    // 显示阈值毫秒，剩余时间小于等于此值时显示引导
    var showThresholdMillis = 3000L

    var bookId: String? = null

    /**
     * 开始计时
     */
    fun startCountDown() {
        if (ReadSettings.isSpeedGuideShown()) return
        countDownTimer?.cancel()
        // Example: a delay of 5 s and a threshold of 3000 give 8000 ms. The guide stays hidden for
        // about 5 s, shows for the last 3 s, and onFinish hides it.
        val millis = speedGuideDelayShowTime * 1000 + showThresholdMillis
        countDownTimer = SpeedGuideTimer(millis, this)
        countDownTimer?.start()
    }

    override fun initView() {
    }

    override fun initData() {
    }

    /**
     * 绑定生命周期
     */
    fun bindLifecycle() {
        if (ReadSettings.isSpeedGuideShown()) return
        if (speedGuideDelayShowTime == -1L) return
        if (ReadSettings.getGuideStatus() == 1) return
        getUILifecycleOwner()?.lifecycle?.let { owner ->
            if (lifecycle != owner) {
                lifecycle?.removeObserver(this)
                lifecycle = owner
            }
            lifecycle?.addObserver(this)
        }
    }

    override fun initListener() {
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // 生命周期可见态：如果显示过，隐藏移除监听；否则重新计时
                if (ReadSettings.isSpeedGuideShown()) {
                    Logger.d("倍速引导", "生命周期可见态，显示过，隐藏移除监听")
                    visibility = GONE
                    countDownTimer?.cancel()
                    lifecycle?.removeObserver(this)
                } else {
                    Logger.d("倍速引导", "生命周期可见态，重新计时")
                    startCountDown()
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                Logger.d("倍速引导", "生命周期暂定态，隐藏并取消计时")
                // If the guide has not been shown yet, the observer stays, and the next resume
                // restarts the full countdown from zero.
                if (ReadSettings.isSpeedGuideShown()) {
                    Logger.d("倍速引导", "生命周期暂定态，隐藏移除监听")
                    lifecycle?.removeObserver(this)
                }
                visibility = GONE
                countDownTimer?.cancel()
            }

            // Both references are cleared so that a later bindLifecycle starts fresh.
            Lifecycle.Event.ON_DESTROY -> {
                // 生命周期销毁态：取消计时，移除监听
                countDownTimer?.cancel()
                countDownTimer = null
                lifecycle?.removeObserver(this)
                lifecycle = null
            }

            else -> {}
        }
    }


    /**
     * Ticks every 1000 ms and writes directly to the component's visibility. It holds the
     * component until it is cancelled or finishes.
     */
    class SpeedGuideTimer(millis: Long, val comp: SpeedGuideComp) :
        CountDownTimer(millis, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // millisUntilFinished：总倒计时剩余毫秒
            if (millisUntilFinished <= comp.showThresholdMillis) {
                // 当总剩余时间小于等于设置阈值时，显示倍速引导
                if (comp.visibility != View.VISIBLE) {
                    Logger.d("倍速引导", "计时中：剩余${millisUntilFinished / 1000} 秒，显示引导")
                    comp.visibility = View.VISIBLE
                    // The flag is saved on first display, so every later check in startCountDown,
                    // bindLifecycle and onStateChanged stops the guide.
                    ReadSettings.setSpeedGuideShown(true)
                    TrackEvents.instance().pageShow()
                        .title("倍速引导")
                        .bookId(comp.bookId)
                        .track()
                }
            } else {
                if (comp.visibility != View.GONE) {
                    comp.visibility = View.GONE
                }
                Logger.d("倍速引导", "计时中：剩余${millisUntilFinished / 1000} 秒")
            }
        }

        /**
         * Runs when the full countdown ends; the shown flag was already set during the last
         * threshold ticks.
         */
        override fun onFinish() {
            Logger.d("倍速引导", "总计时结束，隐藏")
            comp.visibility = View.GONE
        }

    }

    /**
     * Shared by every instance. It starts at -1, so bindLifecycle does nothing until a positive
     * number of seconds is set.
     */
    companion object {
        // 倍速引导延迟显示时间(秒)，为 -1 时不显示
        var speedGuideDelayShowTime = -1L
    }
}
