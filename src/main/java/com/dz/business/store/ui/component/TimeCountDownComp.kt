/*
 * Displays a countdown from a number of seconds and keeps it correct across detach and reattach.
 * bindData records the deadline in endAt, measured on the elapsedRealtime clock, and starts a
 * CountDownTimer. Detaching cancels the timer; reattaching recomputes the remaining time from
 * endAt and starts a new one, so time spent off screen still counts.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import com.dz.business.store.databinding.StoreCompTimeCountdownBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 限免栏目的倒计时：剩余秒数显示为 天 时 分 秒，每秒刷新，到 0 停止；天数为 0 时不显示"天"。
 */
class TimeCountDownComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreCompTimeCountdownBinding, Long>(context, attrs, defStyleAttr) {

    /**
     * Null while no countdown is running or while the view is detached; onAttachedToWindow uses
     * this to decide whether to restart.
     */
    private var timer: CountDownTimer? = null

    /**
     * Deadline in elapsedRealtime milliseconds, or 0 when nothing is counting; it survives detach.
     */
    private var endAt = 0L

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun bindData(data: Long?) {
        super.bindData(data)
        // Cancels any earlier countdown so that two timers never update the same views.
        timer?.cancel()
        timer = null
        endAt = 0L
        val seconds = data ?: 0L
        if (seconds <= 0L) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        showTime(seconds)
        endAt = SystemClock.elapsedRealtime() + seconds * 1000
        startTimer(seconds * 1000)
    }

    private fun startTimer(millis: Long) {
        timer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction; for example, 59999 ms shows 59 seconds.
                showTime(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                showTime(0)
            }
        }.start()
    }

    private fun showTime(totalSeconds: Long) {
        // Example: 90061 gives 1 day, then 3661 / 3600 = 1 hour, 61 / 60 = 1 minute and 1 second,
        // shown as 1 01 01 01.
        val days = totalSeconds / (24 * 3600)
        val hours = totalSeconds % (24 * 3600) / 3600
        val minutes = totalSeconds % 3600 / 60
        val secs = totalSeconds % 60
        val dayVisibility = if (days > 0) View.VISIBLE else View.GONE
        mViewBinding.tvDayTime.visibility = dayVisibility
        mViewBinding.tvDay.visibility = dayVisibility
        mViewBinding.tvDayTime.text = days.toString()
        mViewBinding.tvHourTime.text = String.format("%02d", hours)
        mViewBinding.tvMinuteTime.text = String.format("%02d", minutes)
        mViewBinding.tvSecTime.text = String.format("%02d", secs)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (timer == null && endAt > 0L) {
            val left = endAt - SystemClock.elapsedRealtime()
            // If the deadline passed while the view was detached, the display jumps to zero and no
            // timer starts.
            if (left > 0L) {
                showTime(left / 1000)
                startTimer(left)
            } else {
                showTime(0)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
        timer = null
    }
}
