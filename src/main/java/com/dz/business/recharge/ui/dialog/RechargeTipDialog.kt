/*
 * Shows a general tip dialog with one message and a confirm button that cannot be closed by
 * tapping outside. Both texts come from the view model's dialogIntent and fall back to defaults
 * when null. The close icon and the confirm button each tell the intent's callback which one was
 * used before closing.
 */
package com.dz.business.recharge.ui.dialog

import android.content.Context

import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.recharge.databinding.RechargeTipDialogBinding
import com.dz.business.recharge.vm.RechargeTipDialogVM

/**
 * 通用提示框
 */
class RechargeTipDialog(context: Context) :
    BaseDialogComp<RechargeTipDialogBinding, RechargeTipDialogVM>(context) {
    private var contentText = ""
    /**
     * Default label, kept whenever the intent's btnText is null.
     */
    private var confirmButtonText = "我知道了"
    private var buttonText = ""

    override fun onBackPress(): Boolean {
        return true
    }

    override fun initData() {
        dialogSetting.cancelOutside = false
        mViewModel.dialogIntent?.let {
            contentText = it.content ?: contentText
            confirmButtonText = it.btnText ?: confirmButtonText
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.imgClose) {
            // The callback is notified before dismiss(), and when there is no intent or callback
            // the dialog still closes.
            mViewModel.dialogIntent?.callback?.dismiss()
            dismiss()
        }
        registerClickAction(mViewBinding.btnIKnow) {
            mViewModel.dialogIntent?.callback?.confirm()
            dismiss()
        }
    }

    override fun initView() {
        mViewBinding.tvContent.text = contentText
        mViewBinding.btnIKnow.text = confirmButtonText
    }
}
