/*
 * A confirmation dialog whose texts and behaviour come from the intent returned by
 * CommonConfirmVM.commonIntent(). initView applies theme button backgrounds and text colours where
 * the theme supplies them. It then copies the title, content, button labels and the outside-tap
 * setting from the intent. The click and back-press handlers call the intent's callbacks and use
 * their results to decide whether to dismiss. With no intent, the layout's own texts stay, and
 * both buttons simply dismiss.
 */
package com.dz.business.personal.ui.component

import android.content.Context

import app.common.CompositeThemeProvider
import app.common.commonNegativeBtnDrawable
import app.common.commonPositiveBtnDrawable

import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.personal.databinding.PersonalCommonConfirmDialogCompBinding
import com.dz.business.personal.vm.CommonConfirmVM

class CommonConfirmDialogComp(context: Context) :
    BaseDialogComp<PersonalCommonConfirmDialogCompBinding, CommonConfirmVM>(context) {
    override fun initView() {
        val negativeDrawable = CompositeThemeProvider.commonNegativeBtnDrawable()
        // Theme values are applied only when non-null; otherwise the layout's own background and
        // colour remain.
        if (negativeDrawable != null) {
            mViewBinding.btnCancel.background = negativeDrawable
        }
        CompositeThemeProvider.negativeBtnTextColor?.let {
            mViewBinding.btnCancel.setTextColor(it)
        }
        val positiveDrawable = CompositeThemeProvider.commonPositiveBtnDrawable()
        if (positiveDrawable != null) {
            mViewBinding.btnOk.background = positiveDrawable
        }
        CompositeThemeProvider.positiveBtnTextColor?.let {
            mViewBinding.btnOk.setTextColor(it)
        }
        mViewModel.commonIntent()?.let { commonIntent ->
            mViewBinding.tvTitle.text = commonIntent.title
            mViewBinding.tvContent.text = commonIntent.content
            // A null negativeText keeps the layout's cancel label, while positiveText is always
            // assigned.
            commonIntent.negativeText?.let { mViewBinding.btnCancel.text = it }
            mViewBinding.btnOk.text = commonIntent.positiveText
            dialogSetting.cancelOnTouchOutside = commonIntent.outsideCancelable
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnCancel) {
            // If onCancel returns true, the intent has handled the tap and the dialog stays open.
            // False, or null when there is no intent, dismisses it.
            if (mViewModel.commonIntent()?.onCancel() != true) dismiss()
        }
        // The OK button always dismisses after onOk runs, whatever onOk does.
        registerClickAction(mViewBinding.btnOk) {
            mViewModel.commonIntent()?.apply {
                onOk()
            }
            dismiss()
        }
    }

    override fun initData() {

    }

    /**
     * A true result dismisses the dialog. Null, including when there is no intent, falls back to
     * the base behaviour. False leaves the dialog open. The method returns true in every branch.
     */
    override fun onBackPress(): Boolean {
        val onBackPress = mViewModel.commonIntent()?.onBackPress()
        when (onBackPress) {
            true -> dismiss()
            null -> super.onBackPress()
            else -> {}
        }
        return true
    }
}
