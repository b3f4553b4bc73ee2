package com.dz.business.store.ui.component

import android.content.Context
import android.os.CountDownTimer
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

    private var timer: CountDownTimer? = null

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun bindData(data: Long?) {
        super.bindData(data)
        timer?.cancel()
        timer = null
        val seconds = data ?: 0L
        if (seconds <= 0L) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        showTime(seconds)
        timer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                showTime(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                showTime(0)
            }
        }.start()
    }

    private fun showTime(totalSeconds: Long) {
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

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
        timer = null
    }
}
