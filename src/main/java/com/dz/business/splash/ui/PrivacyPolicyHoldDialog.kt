/*
 * Non-cancellable confirm-or-cancel dialog that reuses PrivacyPolicyDialogVM but sets no text,
 * leaving all wording to its layout. initView styles the confirm button with the theme's positive
 * look and the cancel button with the negative look. Each button dismisses the dialog and, when an
 * intent exists, writes true or false to SplashKV.agreePrivacyPolicy before calling onAgree or
 * onRefused.
 */
package com.dz.business.splash.ui

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.splash.databinding.SplashDialogPrivacyPolicyHoldBinding
import com.dz.business.splash.vm.PrivacyPolicyDialogVM
import app.common.CompositeThemeProvider
import app.common.commonNegativeBtnDrawable
import app.common.commonPositiveBtnDrawable
import app.splash.data.SplashKV

/**
 * 隐私协议对话框
 */
class PrivacyPolicyHoldDialog(context: Context) :
    BaseDialogComp<SplashDialogPrivacyPolicyHoldBinding, PrivacyPolicyDialogVM>(context) {
    override fun initData() {

    }

    override fun initView() {
        // Turning off cancelable leaves the confirm and cancel buttons as the only way to close
        // the dialog.
        dialogSetting.cancelable = false
        val theme = CompositeThemeProvider
        // Positive and negative styling are each applied only when the theme provides them, and
        // each falls back to the layout's defaults on its own.
        theme.commonPositiveBtnDrawable()
            ?.let { mViewBinding.tvDetermine.background = it }
        theme.positiveBtnTextColor?.let { mViewBinding.tvDetermine.setTextColor(it) }

        theme.commonNegativeBtnDrawable()
            ?.let { mViewBinding.tvCancel.background = it }
        theme.negativeBtnTextColor?.let { mViewBinding.tvCancel.setTextColor(it) }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvDetermine) {
            // Dismissal happens before the null check on intent, so the dialog always closes but
            // the flag is written only when an intent exists.
            dismiss()
            mViewModel.intent?.let {
                SplashKV.agreePrivacyPolicy = true
                it.onAgree()
            }
        }
        registerClickAction(mViewBinding.tvCancel) {
            // Cancel stores false before onRefused runs, the same order the confirm button uses
            // with true.
            dismiss()
            mViewModel.intent?.let {
                SplashKV.agreePrivacyPolicy = false
                it.onRefused()
            }
        }
    }
}
