/*
 * Shows a countdown that ticks once a second until the bean's countdownExpireTime, and hides
 * itself when it is disabled or expired. bindData stores the expiry and whether to show it, and
 * starts the timer right away only if the view is attached. Otherwise onAttachedToWindow starts
 * it, and onDetachedFromWindow cancels it. Every show or hide is also reported through
 * onVisibleChanged.
 */
package com.dz.business.base.recharge.component

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet

import com.dz.business.base.recharge.data.RechargeCountdownBean
import com.dz.business.bridge.databinding.RechargeCountdownCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

import java.util.Locale
import java.util.concurrent.TimeUnit

class RechargeCountdownComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeCountdownCompBinding, RechargeCountdownBean>(context, attrs, defStyleAttr) {

    private var countdownTimer: CountDownTimer? = null
    /**
     * Expiry on the System.currentTimeMillis scale, so the remaining time is a plain subtraction.
     */
    private var expireTime: Long? = null
    var onVisibleChanged: ((Boolean) -> Unit)? = null
    private var countdownActive = false

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun bindData(bean: RechargeCountdownBean?) {
        super.bindData(bean)
        expireTime = bean?.countdownExpireTime
        val shouldShow = bean?.showCountdown == 1 && expireTime != null
        countdownActive = shouldShow
        // Any timer from an earlier bind is cancelled before the decision, so two timers never
        // write to the same text.
        cancelCountdownTimer()
        if (!countdownActive) {
            setCountdownVisible(false)
            return
        }
        mViewBinding.tvCountdownDesc.text = bean?.countdownDesc ?: ""
        setCountdownVisible(true)
        if (isAttachedToWindow) {
            refreshCountdown()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshCountdown()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelCountdownTimer()
    }

    private fun refreshCountdown() {
        cancelCountdownTimer()
        // Recomputed from the clock on each attach, so time spent detached still counts down. An
        // expiry already passed hides the view instead of starting a timer.
        val remaining = (expireTime ?: 0L) - System.currentTimeMillis()
        if (!countdownActive || remaining <= 0L) {
            setCountdownVisible(false)
            return
        }
        setCountdownVisible(true)
        mViewBinding.tvCountdownTime.text = formatCountdown(remaining)
        countdownTimer = CountdownTicker(remaining, this).start()
    }

    private fun setCountdownVisible(visible: Boolean) {
        visibility = if (visible) VISIBLE else GONE
        // Invoked on every call, even when the visibility does not change.
        onVisibleChanged?.invoke(visible)
    }

    private fun cancelCountdownTimer() {
        countdownTimer?.cancel()
        countdownTimer = null
    }

    /**
     * Hours are not wrapped at 24. For example, 3,723,000 ms gives 1 h, 62 % 60 = 2 min and 3,723
     * % 60 = 3 s, shown as 01 : 02 : 03.
     */
    private fun formatCountdown(millis: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        return String.format(Locale.CHINA, "%02d : %02d : %02d", hours, minutes, seconds)
    }

    /**
     * A nested class that holds an explicit component reference. onFinish clears countdownTimer,
     * so a later cancel finds nothing, and then hides the view.
     */
    private class CountdownTicker(
        millisInFuture: Long,
        private val comp: RechargeCountdownComp
    ) : CountDownTimer(millisInFuture, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            comp.mViewBinding.tvCountdownTime.text = comp.formatCountdown(millisUntilFinished)
        }

        override fun onFinish() {
            comp.countdownTimer = null
            comp.setCountdownVisible(false)
        }
    }
}
