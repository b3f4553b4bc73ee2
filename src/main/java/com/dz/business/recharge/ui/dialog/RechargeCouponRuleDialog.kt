/*
 * Shows a coupon rule dialog that cannot be closed by tapping outside. It takes its rule type,
 * title and content from the view model's couponRuleIntent, and any field the intent leaves null
 * keeps its default. If no content arrives that way, it queries the server with the rule type, and
 * a successful reply overwrites the title and rule text in the views.
 */
package com.dz.business.recharge.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod

import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.recharge.databinding.RechargeCouponRuleDialogBinding
import com.dz.business.recharge.vm.RechargeCouponRuleVM
import com.dz.foundation.network.bind
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinally
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import app.recharge3.RechargeApi

/**
 * 优惠券规则
 */
class RechargeCouponRuleDialog constructor(context: Context) :
    BaseDialogComp<RechargeCouponRuleDialogBinding, RechargeCouponRuleVM>(context) {
    /**
     * Sent as the first rule parameter of the query, and stays 0 unless the intent supplies a
     * type.
     */
    private var ruleType = 0
    private var ruleTitle = ""
    private var ruleContent = ""

    override fun onBackPress(): Boolean {
        return true
    }

    override fun initData() {
        dialogSetting.cancelOutside = false
        mViewModel.couponRuleIntent?.let {
            // Each elvis keeps the current default when the intent field is null, so missing
            // content leaves ruleContent empty and triggers the request below.
            ruleType = it.type ?: ruleType
            ruleTitle = it.title ?: ruleTitle
            ruleContent = it.content ?: ruleContent
        }
        // Only load the rule from the server when no content was passed in
        if (TextUtils.isEmpty(ruleContent)) {
            doRuleRequest()
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.imgCouponRuleClose) {
            dismiss()
        }
    }

    override fun initView() {
        mViewBinding.tvCouponRuleTitle.text = ruleTitle
        // Appends one newline after the content, and ScrollingMovementMethod lets the TextView
        // scroll long rule text by itself.
        mViewBinding.tvCouponRuleContent.text = "$ruleContent\n"
        mViewBinding.tvCouponRuleContent.movementMethod = ScrollingMovementMethod()
    }

    fun doRuleRequest() {
        // The request is bound to this dialog's uiId. The views change only when the reply is
        // successful and carries data, and the start, error and finally handlers are empty, so a
        // failure leaves the text that initView set.
        RechargeApi.get().queryPayInfo().bind(uiId)
            .setRuleParams(ruleType, 0)
            .onStart {
            }.onSuccess {
                if (it.isSuccess && it.data != null) {
                    mViewBinding.tvCouponRuleTitle.text = it.data!!.title
                    mViewBinding.tvCouponRuleContent.text = it.data!!.rule
                }
            }.onError {

            }
            .onFinally {

            }.execute()
    }
}
