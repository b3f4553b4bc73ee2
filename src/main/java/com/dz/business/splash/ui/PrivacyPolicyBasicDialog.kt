/*
 * Privacy agreement dialog that shows a title and a description taken from its view model, with
 * clickable links in the description. It cannot be cancelled, so the user must pick agree or
 * refuse. Agreeing writes the flag in ReadSettings, while refusing writes false to SplashKV; each
 * then calls back the view model's intent.
 */
package com.dz.business.splash.ui

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.splash.databinding.SplashDialogPrivacyPolicyBasicBinding
import com.dz.business.splash.vm.PrivacyPolicyBasicDialogVM
import app.common.CompositeThemeProvider
import app.common.commonPositiveBtnDrawable
import app.splash.data.SplashKV
import settings.ReadSettings

/**
 * 隐私协议对话框
 */
class PrivacyPolicyBasicDialog(context: Context) :
    BaseDialogComp<SplashDialogPrivacyPolicyBasicBinding, PrivacyPolicyBasicDialogVM>(context) {
    override fun initData() {

    }

    override fun initView() {
        // Turning off cancelable leaves the two buttons as the only way to close the dialog.
        dialogSetting.cancelable = false
        val theme = CompositeThemeProvider
        // Theme styling is applied only when the provider returns a value; otherwise the layout's
        // own button look stays.
        theme.commonPositiveBtnDrawable()
            ?.let { mViewBinding.btnAgree.background = it }
        theme.positiveBtnTextColor?.let { mViewBinding.btnAgree.setTextColor(it) }
        mViewBinding.tvTitle.setText(mViewModel.getTitle(context))
        mViewBinding.tvContent.setText(mViewModel.getDescription(context))
        // LinkMovementMethod lets clickable spans in the description respond to taps.
        mViewBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // A zero-alpha highlight stops tapped links from showing a coloured background.
        mViewBinding.tvContent.highlightColor = Color.parseColor("#00000000")
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnAgree) {
            // The dialog is dismissed before the intent check, so with a null intent it closes and
            // no flag is written.
            dismiss()
            mViewModel.intent?.let {
                // The flag is written before onAgree runs, so the callback already sees the
                // agreement stored.
                ReadSettings.setPrivacyAgreed(true)
                it.onAgree()
            }
        }
        registerClickAction(mViewBinding.btnRefuse) {
            dismiss()
            mViewModel.intent?.let {
                // Refusal goes to SplashKV, a different store from the one the agree button
                // writes.
                SplashKV.agreePrivacyPolicy = false
                it.onRefused()
            }
        }
    }
}
