/*
 * Dialog component that hands its lifecycle hooks, dismiss decision, click handling, view setup
 * and event subscription to a VipOrderHelper. The helper is created in initData from the view
 * model and the bound views. Every other override reads the lateinit helper, so it must be
 * assigned before any of them runs; otherwise Kotlin throws on access.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.dz.business.base.recharge.component.RechargeAgreementComp
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.reader.databinding.ReaderVipOrderDialogCompBinding
import com.dz.business.reader.vm.VipOrderVM
import com.dz.foundation.ui.widget.DzButton
import com.dz.foundation.ui.widget.DzImageView
import com.dz.foundation.ui.widget.DzNestedScrollView
import com.dz.foundation.ui.widget.DzTextView

import h5.trackContentClick

import s2.u_2

/**
 * VIP 充值彈窗，業務邏輯委託給 VipOrderHelper。
 */
class VipOrderDialogComp(context: Context) :
    BaseDialogComp<ReaderVipOrderDialogCompBinding, VipOrderVM>(context) {

    lateinit var helper: VipOrderHelper

    override fun onDestroy() {
        // The helper is released with this component's uiId before the base teardown runs.
        helper.release(uiId)
        super.onDestroy()
    }

    override fun onPause() {
        // Only the helper is paused here; the base onPause is not called.
        helper.pause()
    }

    override fun onResume() {
        super.onResume()
        helper.resume(uiId)
    }

    override fun dismiss() {
        // 由 helper 決定是否攔截關閉
        if (helper.shouldBlockDismiss()) return
        // The close-button click also goes through this method, so a blocked dismiss keeps that
        // click from closing the dialog.
        super.dismiss()
    }

    override fun getEnterAnim(): Int = u_2.common_bottom_in

    override fun getExitAnim(): Int = u_2.common_bottom_out

    override fun i0(): Boolean = true

    override fun initData() {
        dialogSetting.O(false)
        // The anonymous Callback exposes the binding's views to the helper. Its dialog getter uses
        // the qualified this because a plain this would be the callback object.
        helper = VipOrderHelper(mViewModel, object : VipOrderHelper.Callback {
            override val compAgreementRoot: RechargeAgreementComp = mViewBinding.compAgreementRoot
            override val compRecharge: OrderVipRechargeComp = mViewBinding.compRecharge
            override val btnAction: DzButton = mViewBinding.btnAction
            override val ivHand: DzImageView = mViewBinding.ivHand
            override val tvTitle: DzTextView = mViewBinding.tvTitle
            // It is declared without override, so it cannot be reached through the Callback type.
            val ivClose: DzImageView = mViewBinding.ivClose
            override val nsRecharge: DzNestedScrollView = mViewBinding.nsRecharge
            override val root: View = mViewBinding.root
            override val dialog: VipOrderDialogComp
                get() = this@VipOrderDialogComp
        })
    }

    override fun initListener() {
        mViewBinding.apply {
            ivClose.registerClickAction { view: View ->
                helper.markCloseClick(isCloseBtn = true)
                dismiss()
            }
            btnAction.registerClickAction { view: View ->
                view.trackContentClick(content = mViewBinding.btnAction.text.toString())
                helper.reportAction()
            }
        }
    }

    override fun initView() {
        helper.setupView()
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, tag: String) {
        helper.observe(lifecycleOwner, tag)
    }

    companion object {
        /**
         * The custom getter re-evaluates on every read and may return null.
         */
        val isEnabled: Boolean? get() = VipOrderHelper.isEnabled()
    }
}
