/*
 * Shows a cancelable, full-width share-success dialog with the result message and slides clTips in
 * over 500 ms. When the slide ends, it schedules a 1,800 ms auto-dismiss and plays a one-shot
 * lottie on ivAlert, followed by a looping one. Setup also posts null on ConfigService's keyFlow,
 * which WelfareShareFailDialog observes to close itself. A companion flag is set on attach and
 * cleared on detach, so other dialogs can check whether this one is showing.
 */
package com.dz.business.welfare.ui.page

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import com.dz.business.base.elvotec.data.ShareResultBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.welfare.databinding.WelfareDialogShareSuccessBinding
import com.dz.business.welfare.vm.WelfareShareSuccessVM
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.BarUtils
import app.res4.ConfigService
import app.res4.Raw
import welfare.WelfareColorRes

class WelfareShareSuccessDialog : BaseDialogComp<WelfareDialogShareSuccessBinding, WelfareShareSuccessVM>{
    companion object{
        /**
         * Shared by all instances, so it reflects the latest attach or detach, not a count of open
         * dialogs.
         */
        private var shareSuccessDialogShowing = false

        fun isShareSuccessDialogShowing(): Boolean{
            return shareSuccessDialogShowing
        }
    }

    /**
     * Stays null until the slide-in ends, so detaching before then makes the cancel a no-op.
     */
    private var dismissTask: TaskHandle? = null

    constructor(context: Context):super(context)

    override fun initData() {
        dialogSetting.cancelable = true
        dialogSetting.fullWidth = true
        dialogSetting.backgroundColor = getColor(WelfareColorRes.common_75_000000_60_000000)
    }

    override fun initListener() {

    }

    override fun initView() {
        mViewModel.intent?.shareResultBean?.let{
            setViewData(it)
        }

        val translateAnimator = ObjectAnimator.ofFloat(
            mViewBinding.clTips, "translationX",
            BarUtils.getStatusBarHeight().toFloat(),
            0f
        )
        translateAnimator.duration = 500L
        translateAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The countdown starts only after the 500 ms slide, so the dialog closes about 2.3
                // s after initView.
                scheduleAutoDismiss()
                playFirstAlertAnimation()
                mViewBinding.tvTips.visibility = View.VISIBLE
            }
        })
        translateAnimator.start()

        // Posts the event that closes an open share-fail dialog
        ConfigService.get().keyFlow.setValueInternal(null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        shareSuccessDialogShowing = true
    }

    /**
     * Cancelling here keeps the pending task from calling dismiss() on a dialog that has already
     * left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        shareSuccessDialogShowing = false
        dismissTask?.cancel()
    }

    private fun setViewData(shareResultBean: ShareResultBean){
        mViewBinding.tvTips.text = shareResultBean.message.toString()
    }

    fun scheduleAutoDismiss() {
        dismissTask =
            TaskManager.schedule(1800L) { dismiss() }
    }

    /**
     * A repeatCount of 0 plays step1 once, and its end listener then switches ivAlert to the
     * looping step2.
     */
    fun playFirstAlertAnimation() {
        mViewBinding.ivAlert.visibility = View.VISIBLE
        mViewBinding.ivAlert.setAnimation(Raw.welfare_light_lottie_step1)
        mViewBinding.ivAlert.repeatCount = 0
        mViewBinding.ivAlert.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                playLoopAlertAnimation()
            }
        })
        mViewBinding.ivAlert.playAnimation()
    }

    fun playLoopAlertAnimation() {
        mViewBinding.ivAlert.setAnimation(Raw.welfare_light_lottie_step2)
        mViewBinding.ivAlert.repeatCount = ValueAnimator.INFINITE
        mViewBinding.ivAlert.playAnimation()
    }
}
