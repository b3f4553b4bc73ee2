/*
 * Shows a dialog that reports a failed order query, with a message and two buttons whose texts
 * come from the view model's intent. Clicking outside the dialog does not cancel it. initData
 * copies the intent's strings into the fields, and initView writes those fields into the views, so
 * the views show the intent's text only if initData runs first. Each click passes to the intent's
 * callback before closing: the close icon and cancel button call dismiss, and the sure button
 * calls onSure.
 */
package com.dz.business.recharge.ui.dialog

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.recharge.databinding.RechargeOrderQueryFailedDialogBinding
import com.dz.business.recharge.vm.OrderQueryFailedVM

/**
 * 订单查询失败弹窗
 */
class OrderQueryFailedDialog(context: Context) :
    BaseDialogComp<RechargeOrderQueryFailedDialogBinding, OrderQueryFailedVM>(context) {

    private var content: String = ""
    private var leftBtnText: String = ""
    private var rightBtnText: String = ""

    override fun initListener() {
        registerClickAction(mViewBinding.imgClose) {
            mViewModel.intent?.callback?.dismiss()
            dismiss()
        }
        registerClickAction(mViewBinding.btnSure) {
            mViewModel.intent?.callback?.onSure()
            dismiss()
        }
        registerClickAction(mViewBinding.btnCancel) {
            mViewModel.intent?.callback?.dismiss()
            dismiss()
        }
    }

    override fun onBackPress(): Boolean {
        return true
    }

    override fun initData() {
        dialogSetting.setCancelOutside(false)
        mViewModel.intent?.let {
            // A null from the intent keeps the current value, which starts as an empty string.
            content = it.content ?: content
            leftBtnText = it.leftBtnText ?: leftBtnText
            rightBtnText = it.rightBtnText ?: rightBtnText
        }
    }

    override fun initView() {
        mViewBinding.tvContent.text = content
        // The left text goes on the sure button and the right text on the cancel button.
        mViewBinding.btnSure.text = leftBtnText
        mViewBinding.btnCancel.text = rightBtnText
    }
}
