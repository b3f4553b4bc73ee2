/*
 * Shows a non-cancelable, full-width share-fail dialog that slides clTips in and then reveals the
 * close button, share button, alert image and tips, pulsing the share button. Tapping share
 * dismisses the dialog and starts a share of the intent's ShareInfoBean through OperationModule.
 * The share callback opens either the share-fail page again or the share-success page.
 */
package com.dz.business.welfare.ui.page

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.base.elvotec.data.ShareItemBean
import com.dz.business.base.elvotec.data.ShareResultBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.welfare.databinding.WelfareDialogShareFailBinding
import com.dz.business.welfare.vm.WelfareShareFailVM
import com.dz.foundation.base.utils.BarUtils
import app.common.AnimationUtil
import app.common.CompositeThemeProvider
import app.marketing.OperationModule
import app.marketing.ShareCallback
import app.resources.ColorRes
import track.buildTrackPropertiesDefaults
import app.res4.ConfigService

class WelfareShareFailDialog : BaseDialogComp<WelfareDialogShareFailBinding, WelfareShareFailVM>{
    constructor(context: Context):super(context)

    override fun initData() {
        dialogSetting.cancelable = false
        dialogSetting.fullWidth = true
        dialogSetting.backgroundColor = getColor(ColorRes.common_75_000000_60_000000)
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) { dismiss() }
        registerClickAction(mViewBinding.tvShare) {
            dismiss()
            // it is the tapped view, which shareInfo uses only to attach tracking properties.
            shareInfo(mViewModel.intent?.shareInfoBean, it)
        }
    }

    override fun initView() {
        // When the theme supplies a border image, its value is converted with toInt() to a
        // resource id. Otherwise ivAlert keeps its layout background.
        CompositeThemeProvider.borderImageRes?.let { res ->
            mViewBinding.ivAlert.setBackgroundResource(res.toInt())
        }

        mViewModel.intent?.shareInfoBean?.let{
            setViewData(it)
        }

        // Moves clTips along X over 500 ms, from an offset equal to the status-bar height down to
        // 0. For example, a 72 px status bar makes clTips start 72 px to the right.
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
            // Android also calls onAnimationEnd after a cancel, so a cancelled slide reveals the
            // controls too.
            override fun onAnimationEnd(animation: Animator) {
                mViewBinding.ivClose.visibility = View.VISIBLE
                mViewBinding.tvShare.visibility = View.VISIBLE
                mViewBinding.ivAlert.visibility = View.VISIBLE
                mViewBinding.tvTips.visibility = View.VISIBLE

                AnimationUtil.pulseView(mViewBinding.tvShare, 1400L, 0.95F, 1F)
            }
        })
        translateAnimator.start()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // WelfareShareSuccessDialog posts to this same keyFlow from its initView, so opening the
        // success dialog closes this one.
        super.subscribeEvent(lifecycleOwner, lifecycleTag)
        // Closes this dialog when the event is posted
        ConfigService.get().keyFlow.observeForeverNamed(lifecycleTag) {
            dismiss()
        }
    }

    private fun setViewData(shareInfoBean: ShareInfoBean){

    }

    /**
     * Skips reopening while a share-success dialog is attached, judged by that class's
     * attach/detach flag. Otherwise it opens the fail page with the same ShareInfoBean.
     */
    private fun startShareFailPage() {
        if(WelfareShareSuccessDialog.isShareSuccessDialogShowing()){
            return
        }
        WelfareMR.get().shareFail().apply {
            shareInfoBean = mViewModel.intent?.shareInfoBean
        }.start()
    }

    private fun startShareSuccessPage(shareResultBean: ShareResultBean) {
        WelfareMR.get().shareSuccess().apply {
            this.shareResultBean = shareResultBean
        }.start()
    }

    /**
     * A null info makes the tap do nothing beyond the dismiss. from is set before tracking, so
     * eventpage comes from that value, and the same changed bean is passed to share.
     */
    private fun shareInfo(info: ShareInfoBean?, shareView: View) {
        if (info != null) {
            info.from = "welfare_sign"
            shareView.buildTrackPropertiesDefaults(
                click = "分享", eventpage = ShareInfoBean.of(info.from),
            )
            OperationModule.get()?.share(
                shareInfoBean = info,
                shareCallback = object : ShareCallback {
                    override fun onShareStart(shareItemBean: ShareItemBean) {
                    }

                    override fun onShareFailure(shareItemBean: ShareItemBean, shareResultBean: ShareResultBean?) {
                        startShareFailPage()
                    }

                    override fun onShareSuccess(shareItemBean: ShareItemBean, shareResultBean: ShareResultBean) {
                        startShareSuccessPage(shareResultBean)
                    }

                    override fun onShareInfo(shareItemBean: ShareInfoBean, success: Boolean) {
                    }
                })
        }
    }
}
