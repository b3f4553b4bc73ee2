/*
 * Shows and auto-hides a text bubble over one bottom-bar tab. updateBubble shows the bubble from
 * server data and starts a countdown that hides it after showTime seconds. setVisible(false) and
 * hideBubble remove the bubble and cancel the countdown. With a null tabIndex, every method leaves
 * the bar untouched.
 */
package com.dz.business.main.util

import android.os.CountDownTimer
import com.dz.business.base.elvotec.data.Opera1030Bean
import com.dz.business.main.databinding.MainActivityBinding

/**
 * 浮层气泡控制类
 */
class MineBubbleController(
    private val tabIndex: Int?,
    val mViewBinding: MainActivityBinding
) {
    private var timer: CountDownTimer? = null

    /**
     * While false, updateBubble neither shows the bubble nor touches the timer.
     */
    private var visible = true

    fun setVisible(visible: Boolean) {
        this.visible = visible
        if (!visible) hideBubble()
    }

    /**
     * 启动气泡自动隐藏计时器
     * @param delay 延迟时间（秒），0表示不启动计时器
     */
    private fun startHideTimer(delay: Long) {
        // A zero, negative or missing showTime cancels any old timer, so the bubble stays until it
        // is hidden explicitly.
        if (delay <= 0) {
            timer?.cancel()
            timer = null
            return
        }
        timer?.cancel()
        // For example, showTime 5 gives a 5000 ms timer ticking every 1000 ms; only onFinish acts.
        timer = object : CountDownTimer(delay * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                tabIndex?.let { mViewBinding.bottomBar.hideBubble(it) }
            }
        }.also { it.start() }
    }


    /**
     * 隐藏气泡
     */
    fun hideBubble() {
        tabIndex?.let {
            mViewBinding.bottomBar.hideBubble(it)
            timer?.cancel()
            timer = null
        }
    }

    /**
     * 更新气泡显示状态
     * @param bean 后端响应的配置数据
     */
    fun updateBubble(bean: Opera1030Bean) {
        tabIndex?.let {
            val text = bean.mineIconBubble?.bubbleText
            val delay = bean.mineIconBubble?.showTime ?: 0L

            // 文本为空时隐藏气泡
            if (text.isNullOrEmpty()) {
                hideBubble()
                return
            }

            if (visible) {
                mViewBinding.bottomBar.showBubble(it, bean.mineIconBubble?.bubbleText)
                // 启动隐藏计时器（秒转换为毫秒）
                startHideTimer(delay)
            }
        }
    }
}
