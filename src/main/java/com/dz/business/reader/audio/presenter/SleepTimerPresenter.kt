/*
 * Runs a sleep timer that ends listening. startTimer counts down the given minutes, posts the
 * remaining time as a toast every second, and exits through AudioOpener when the time runs out. A
 * mode value sits beside the timer; it is -1 after a reset, mode -2 is labelled 听完本章, and any
 * other mode is labelled 定时. cancelTimer and onReset stop the countdown and clear both minutes and
 * mode. finishChapter only stops the countdown and leaves the mode as it is.
 */
package com.dz.business.reader.audio.presenter

import android.annotation.SuppressLint
import android.os.CountDownTimer
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.foundation.base.utils.Logger
import app.reader.holder.ReaderViewModelHolder

/**
 * 定时关闭播放
 *
 */
class SleepTimerPresenter(player: TtsPlayer) : BasePresenter(player) {

    internal var mode = -1
    private var minutes = 0 // 分
    private var timer: CountDownTimer? = null

    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun getMode(): Int {
        return mode
    }

    fun getModeText(): String {
        return when (mode) {
            -2 -> "听完本章"
            else -> "定时"
        }
    }

    fun resetMode() {
        mode = -1
    }

    fun startTimer(minutes: Int) {
        this.minutes = minutes
        // Cancels any earlier countdown first, so only one timer runs and a second call restarts
        // from the full time.
        timer?.cancel()
        // The 1000L makes the product a Long: 30 minutes gives 1,800,000 ms, ticking every 1000
        // ms.
        timer = object : CountDownTimer(minutes * 60 * 1000L, 1000L) {
            @SuppressLint("DefaultLocale")
            override fun onTick(millisUntilFinished: Long) {
                ReaderViewModelHolder.instance.toast.setValue(formatTime(millisUntilFinished))
            }

            override fun onFinish() {
                Logger.info("TTS", "倒计时结束，退出播放模式")
                AudioOpener.instance.exit(true)
            }
        }
        timer!!.start()
    }

    fun cancelTimer(isByUser: Boolean) {
        timer?.cancel()
        minutes = 0
        ReaderViewModelHolder.instance.toast.setValue("定时")
        resetMode()
    }

    fun finishChapter() {
        timer?.cancel()
        ReaderViewModelHolder.instance.toast.setValue("听完本章")
    }

    /**
     * Shows hours only when there are any: 3,725,000 ms gives 3725 s and formats as "1:02:05",
     * while 125,000 ms formats as "02:05".
     */
    private fun formatTime(millis: Long): String {
        val seconds = millis / 1000
        val h = seconds / 3600
        val m = (seconds % 3600) / 60
        val s = seconds % 60
        return if (h > 0) {
            String.format("%d:%02d:%02d", h, m, s)
        } else {
            String.format("%02d:%02d", m, s)
        }
    }

    fun getMinutes() = this.minutes

    override fun onReset() {
        super.onReset()
        cancelTimer(false)
    }
}
