/*
 * Message bar that shows text and hides itself three seconds later. show makes the view visible,
 * binds the text and schedules the hide through TaskManager, keeping the handle in delayTask. A
 * new show cancels the pending hide, so the countdown restarts from the latest message. Detaching
 * from the window also cancels it.
 */
package com.dz.business.video.feed.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import app.action.ActionListener2
import app.action.ActionListenerOwner
import com.dz.business.video.feed.databinding.VideoCompEnterAlertBinding
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 提示条，显示 3 秒后自动隐藏
 */
class EnterAlertComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<VideoCompEnterAlertBinding, String>(context, attrs, defStyleAttr),
    ActionListenerOwner<EnterAlertComp.EnterAlertActionListener> {

    /**
     * Handle of the pending hide. It is cancelled before each reschedule and on detach.
     */
    private var delayTask: TaskHandle? = null
    override var mActionListener: EnterAlertActionListener? = null
    override fun setActionListener(actionListener: EnterAlertActionListener?) {
        mActionListener = actionListener
    }

    override fun bindData(data2: String?) {
        super.bindData(data2)
        // A null message leaves the previous text in place.
        data2?.run {
            setViewData(this)
        }
    }

    private fun setViewData(data: String) {
        mViewBinding.tvMsg.text = data
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here stops a scheduled hide from running on a detached view.
        delayTask?.cancel()
    }

    override fun initData() {

    }

    override fun initView() {

    }

    override fun initListener() {

    }

    fun show(msg: String) {
        visibility = VISIBLE
        bindData(msg)
        delayTask?.cancel()
        // Delay is 3000 ms; showing at 0 s and again at 2 s hides the bar at 5 s.
        delayTask = TaskManager.schedule(3000) {
            dismiss()
        }
    }

    private fun dismiss() {
        visibility = GONE
    }

    interface EnterAlertActionListener : ActionListener2
}
