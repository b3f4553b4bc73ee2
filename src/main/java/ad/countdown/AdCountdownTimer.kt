/*
 * Runs an ad countdown that reports whole seconds left through tickBlock and calls finishBlock at
 * the end, pausing and resuming as activities change. Construction registers a lifecycle callback
 * with ActivityMonitor under the key "AdCountdown". Resuming the splash, home or feed-tab activity
 * restarts the timer from remainingTime, while resuming any other activity, or stopping any
 * activity, pauses it. Once stop runs, isCanceled stays true, so resume does nothing more.
 */
package ad.countdown

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.text.TextUtils
import feed.FeedTab
import com.dz.foundation.base.utils.ActivityMonitor
import com.dz.foundation.base.utils.Logger
import ads.AdActivityConfig

class AdCountdownTimer(
    val tickBlock: (Long) -> Unit,
    val finishBlock: () -> Unit
) {
    private var countDownTimer: CountDownTimer? = null
    private var isRunning = false
    /**
     * Holds the milliseconds left. Each tick overwrites it, and resume feeds it back into start.
     */
    private var remainingTime = 0L
    /**
     * Only stop sets this, and nothing here clears it, so a stopped instance never restarts
     * through resume.
     */
    private var isCanceled = false

    private val callback: ActivityMonitor.ActivityLifecycleCallback = object : ActivityMonitor.ActivityLifecycleCallback {
        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activeActivity: Activity) {
            val currentActivityName = activeActivity.javaClass.name

            // A null name from any lookup never matches, because the activity class name is
            // non-null.
            if (TextUtils.equals(currentActivityName, AdActivityConfig.getInstance()?.getSplashActivityName()) ||
                TextUtils.equals(currentActivityName, AdActivityConfig.getInstance()?.getHomeActivityName()) ||
                TextUtils.equals(currentActivityName, FeedTab.getInstance()?.getTabName())
            ) {
                resume()
            } else {
                // Leaving while running trims one second, so 4000 ms left becomes 3000. pause then
                // clears isRunning, so a second unmatched resume trims nothing more.
                if (isRunning && remainingTime > 0) {
                    remainingTime -= 1000
                }
                pause()
            }
        }

        override fun onActivityStopped(activity: Activity) {
            pause()
        }
    }

    init {
        Logger.d("广告倒计时", "添加生命周期监控")
        ActivityMonitor.register("AdCountdown", callback)
    }

    fun start(duration: Long) {
        // One extra second is added, e.g. start(5000) runs 6000 ms; resume() feeds remainingTime
        // back here, so each resume adds it again.
        remainingTime = duration + 1000
        isRunning = true
        
        // Cancels any earlier timer so two never tick at once.
        countDownTimer?.cancel()
        
        countDownTimer = object : CountDownTimer(remainingTime, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                remainingTime = millisUntilFinished
                // Integer division floors the value, so 5999 ms reports 5.
                val seconds = millisUntilFinished / 1000
                Logger.d("广告倒计时", "onTick: $seconds")
                tickBlock(seconds)
            }

            override fun onFinish() {
                // Runs before finishBlock, so state is cleared and the callback unregistered
                // before the caller's finish code runs.
                stop()
                finishBlock()
            }
        }.start()
    }

    fun pause() {
        Logger.d("广告倒计时", "暂停")
        countDownTimer?.cancel()
        isRunning = false
    }

    fun resume() {
        if (!isCanceled && !isRunning && remainingTime > 0) {
            Logger.d("广告倒计时", "重新开始")
            // A resumed countdown never restarts with under 3 seconds: 1200 ms left becomes 3000,
            // then start runs 4000.
            if (remainingTime < 3000) {
                remainingTime = 3000
            }
            start(remainingTime)
        }
    }

    fun stop() {
        Logger.d("广告倒计时", "停止")
        countDownTimer?.cancel()
        isCanceled = true
        remainingTime = 0
        isRunning = false
        ActivityMonitor.unregister("AdCountdown")
    }
}
