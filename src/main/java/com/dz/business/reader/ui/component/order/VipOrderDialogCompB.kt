/*
 * Bottom-sliding VIP price dialog that hands its behaviour to VipOrderPresenter. initData builds
 * the presenter and gives it the dialog's views through an OrderVipViews adapter. Event
 * subscription, view binding, dismiss checks and pay flow all then go through that presenter.
 * Because helper is lateinit, initData must run before any other override touches it. Closing can
 * be intercepted by an exit-retain check. The pay button first records tracking properties and
 * then goes through the presenter's agreement check before paying.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.reader.event.ResAnim
import com.dz.business.base.recharge.component.RechargeAgreementCompB
import com.dz.business.base.recharge.component.RechargeCountdownComp
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.databinding.ReaderVipOrderDialogCompBBinding
import com.dz.business.reader.vm.VipOrderVM
import com.dz.foundation.ui.widget.DzButton
import com.dz.foundation.ui.widget.DzImageView
import com.dz.foundation.ui.widget.DzNestedScrollView
import com.dz.foundation.ui.widget.DzTextView
import com.dz.foundation.ui.widget.DzView
import track.buildTrackPropertiesDefaults

/**
 * VIP价格展示弹窗
 */
class VipOrderDialogCompB(context: Context) :
    BaseDialogComp<ReaderVipOrderDialogCompBBinding, VipOrderVM>(context) {
    private lateinit var helper: VipOrderPresenter

    override fun subscribeEvent(owner: LifecycleOwner, tag: String) =
        helper.observeOrderEvents(owner, tag)

    /**
     * Returns without closing while the presenter reports that the exit-retain prompt can be
     * shown, so the dialog stays open.
     */
    override fun dismiss() {
        if (helper.canShowExitRetain()) {
            return
        }
        super.dismiss()
    }

    /**
     * Lets the presenter clean up for this uiId before the base class finishes teardown.
     */
    override fun notifyDismissed() {
        helper.onUiDestroyed(uiId)
        super.notifyDismissed()
    }

    override fun onShow() {
        super.onShow()
        // Stores the uiId in a presenter-level field shared by all instances, so the most recently
        // shown dialog overwrites it.
        VipOrderPresenter.lastUiId = uiId
    }

    /**
     * Replaces the base behaviour without calling super; the presenter's dismiss handling waits
     * until the bottom-in animation has finished.
     */
    override fun onEnterAnimationEnd() {
        helper.handleDismiss()
    }

    override fun getEnterAnim(): Int {
        return ResAnim.common_bottom_in
    }

    override fun getExitAnim(): Int {
        return ResAnim.common_bottom_out
    }

    override fun initData() {
        // Non-cancelable, so closing goes through the close button or a dismiss call and passes
        // the overridden dismiss check.
        dialogSetting.setCancelable(false)
        helper = VipOrderPresenter(
            mViewModel,
            object : VipOrderPresenter.OrderVipViews {
                // Each getter reads mViewBinding on access instead of capturing view references
                // when the adapter is created.
                override val dialog: VipOrderDialogCompB get() = this@VipOrderDialogCompB

                override val containerView: View get() = mViewBinding.root

                override val rootView: DzNestedScrollView get() = mViewBinding.nsRecharge

                override val breatheImage: DzImageView get() = mViewBinding.ivHand

                override val titleView: DzTextView get() = mViewBinding.tvTitle

                override val rechargeComp: OrderVipRechargeComp get() = mViewBinding.compRecharge

                override val rechargeButton: DzButton get() = mViewBinding.btnAction

                override val agreementComp: RechargeAgreementCompB get() = mViewBinding.compAgreementRoot

                override val countdownComp: RechargeCountdownComp get() = mViewBinding.clCountdown

                override val marketingView: DzView get() = mViewBinding.dzBottomLine
            },
        )
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            // Arms exit-retain before dismissing, so canShowExitRetain can stop this
            // user-initiated close.
            helper.setExitRetainReady(true)
            dismiss()
        }

        registerClickAction(mViewBinding.btnAction) {
            // Tracking records the button's current label, which may change with the bound offer.
            it.buildTrackPropertiesDefaults(btnName = mViewBinding.btnAction.text.toString())
            helper.checkAgreementThenPay()
        }

    }

    override fun initView() {
        helper.bindRechargeView()
    }

    /**
     * This dialog opts out of route reporting.
     */
    override fun isRouteReportSkipped(): Boolean = true
}
