/*
 * Shows a coupon dialog with the bean's discount price and scales out on exit. Back and outside
 * taps can both dismiss it. On every notifyDismissed call it reports a click for the bean and
 * clears userFlags. A close tap, back, or outside tap therefore all end in the same click report.
 */
package com.dz.business.elvotec.ui

import android.content.Context
import app.marketing.UserStateStore
import res.AnimRes
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.elvotec.databinding.ElvotecCompGearPriceBinding
import com.dz.business.elvotec.vm.OperationGearPriceVM

/**
 * @Description 优惠券弹窗
 */
class OperationGearPriceDialog(context: Context) :
    BaseDialogComp<ElvotecCompGearPriceBinding, OperationGearPriceVM>(
        context
    ) {

    var operationBean: OperationBean? = null

    override fun getEnterAnim(): Int {
        // Returns 0 instead of an animation resource, unlike the exit animation.
        return 0
    }

    override fun getExitAnim(): Int {
        return AnimRes.elvotec_anim_scale_operation_coupon
    }

    override fun initListener() {
        registerClickAction(mViewBinding.vClose) {
            // onClose runs only for the close view, but the click report in notifyDismissed runs
            // for every dismissal.
            mViewModel.intent?.onClose()
            dismiss()
        }
    }

    override fun initView() {
        operationBean?.let {
            MarketingDialogManager.onDialogShown(it)
            // discountPrice is assigned as is, with no null fallback, unlike the other dialogs'
            // text.
            mViewBinding.tvCouponAmt.text = it.discountPrice
        }
    }

    override fun initData() {
        mViewModel.intent?.let { operationBean = it.operationBean }

        dialogSetting.setDismissOnBack(true)
        dialogSetting.setDismissOnTouchBackground(true)
    }

    override fun notifyDismissed() {
        super.notifyDismissed()
        operationBean?.let {
            MarketingDialogManager.reportClick(it)
        }
        // userFlags is cleared after the click report, even when the bean is null.
        UserStateStore.instance.userFlags.value = null
    }
}
