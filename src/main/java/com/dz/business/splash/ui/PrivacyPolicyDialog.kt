/*
 * Privacy agreement dialog with a single formatted body from its view model, in which links can be
 * tapped. It cannot be cancelled. Either button dismisses the dialog and, when the view model has
 * an intent, stores the choice in SplashKV.agreePrivacyPolicy before calling onAgree or onRefused.
 */
package com.dz.business.splash.ui

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.splash.databinding.SplashDialogPrivacyPolicyBinding
import com.dz.business.splash.vm.PrivacyPolicyDialogVM
import app.common.CompositeThemeProvider
import app.common.commonPositiveBtnDrawable
import app.splash.data.SplashKV

/**
 * 隐私协议对话框
 */
class PrivacyPolicyDialog(context: Context) :
    BaseDialogComp<SplashDialogPrivacyPolicyBinding, PrivacyPolicyDialogVM>(context) {
    override fun initData() {

    }

    override fun initView() {
        // Turning off cancelable means the dialog only closes through the agree or refuse button.
        dialogSetting.cancelable = false
        val theme = CompositeThemeProvider
        theme.commonPositiveBtnDrawable()
            ?.let { mViewBinding.btnAgree.background = it }
        theme.positiveBtnTextColor?.let { mViewBinding.btnAgree.setTextColor(it) }
        // formatContent supplies the only text this dialog sets.
        mViewBinding.tvContent.setText(mViewModel.formatContent(context))
        mViewBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // A zero-alpha highlight keeps tapped links from flashing a coloured background.
        mViewBinding.tvContent.highlightColor = Color.parseColor("#00000000")
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnAgree) {
            // The dismiss happens first, so a null intent closes the dialog and leaves the stored
            // flag untouched.
            dismiss()
            mViewModel.intent?.let {
                // The choice is stored before the callback, so onAgree sees the updated flag;
                // refusal below follows the same order with false.
                SplashKV.agreePrivacyPolicy = true
                it.onAgree()
            }
        }
        registerClickAction(mViewBinding.btnRefuse) {
            dismiss()
            mViewModel.intent?.let {
                SplashKV.agreePrivacyPolicy = false
                it.onRefused()
            }
        }
    }
}
