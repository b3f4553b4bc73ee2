package timer

import android.os.CountDownTimer

/**
 * 倒计时：每秒回调剩余秒数，结束时回调 onFinish；cancel 后不再回调。
 */
class ReaderSettings(
    private val onTick: (second: Long) -> Unit,
    private val onFinish: () -> Unit
) {
    private var timer: CountDownTimer? = null
    private var remaining: Long = 0L
    private var total: Long = 0L
    private var paused = false

    /** Whether the countdown should stop while an ad pauses playback (kept for the caller). */
    private var pauseAdEnabled: Boolean = false

    val pauseAd: Boolean
        get() = pauseAdEnabled

    fun setPauseAd(enabled: Boolean) {
        pauseAdEnabled = enabled
    }

    /** True after [pause] until the next [start] / [resume]. */
    fun isPaused(): Boolean = paused

    /** Whole seconds left (rounded up); null when nothing has been started. */
    fun remainingSeconds(): Int? = if (total <= 0L) null else ((remaining + 999) / 1000).toInt()

    fun start(millis: Long) {
        cancel()
        paused = false
        total = millis
        remaining = millis
        timer = object : CountDownTimer(millis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                remaining = millisUntilFinished
                this@ReaderSettings.onTick((millisUntilFinished + 999) / 1000)
            }

            override fun onFinish() {
                this@ReaderSettings.onFinish()
            }
        }.start()
    }

    /** Stops ticking and keeps the time left, so [resume] continues from there. */
    fun pause() {
        timer?.cancel()
        timer = null
        paused = true
    }

    fun resume() {
        if (timer == null && remaining > 0) {
            val full = total
            start(remaining)
            total = full
        }
    }

    /** Back to the full time of the last start, without ticking. */
    fun reset() {
        val wasPaused = paused
        pause()
        paused = wasPaused
        remaining = total
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }
}
