/*
 * Wires the recharge feature into the app when its module starts. onCreate maps each route key
 * taken from RechargeMR to the activity or dialog class the Router should open for it. It then
 * binds the RechargeProvider interface to RechargeModuleImpl in ServiceManager, so callers reach
 * the pay panel through the interface alone. The protocol and app-exit callbacks are empty, so the
 * module keeps no state and has nothing to undo.
 */
package com.dz.business.recharge

import app.recharge.RechargeModuleImpl
import app.recharge5.RechargeProvider
import app.service.ServiceManager
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.recharge.ui.RechargeActivity
import com.dz.business.recharge.ui.RechargeVipActivity
import com.dz.business.recharge.ui.RechargeVipSuccessActivity
import com.dz.business.recharge.ui.dialog.OrderQueryFailedDialog
import com.dz.business.recharge.ui.dialog.RechargeCouponDialog
import com.dz.business.recharge.ui.dialog.RechargeCouponRuleDialog
import com.dz.business.recharge.ui.dialog.RechargeTipDialog
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.Router

/**
 * 充值模块：注册充值、开通 VIP、VIP 成功页及充值相关弹窗的路由，并提供内嵌支付面板服务。
 */
class RechargeModule : LibModule() {

    override fun onCreate() {
        // A page or dialog can only be registered once its route key exists on the RechargeMR
        // object.
        with(RechargeMR.get()) {
            //充值页
            Router.register(recharge(), RechargeActivity::class.java)
            //开通 VIP
            Router.register(openVip(), RechargeVipActivity::class.java)
            //开通 VIP 成功页
            Router.register(openVipSuccess(), RechargeVipSuccessActivity::class.java)
            //优惠券选择弹窗
            Router.register(rechargeCoupon(), RechargeCouponDialog::class.java)
            //优惠券规则弹窗
            Router.register(rechargeCouponRule(), RechargeCouponRuleDialog::class.java)
            //支付提示弹窗
            Router.register(rechargeTipDialog(), RechargeTipDialog::class.java)
            //查单失败弹窗
            Router.register(orderQueryFailed(), OrderQueryFailedDialog::class.java)
        }
        //内嵌支付面板
        ServiceManager.register(RechargeProvider::class.java, RechargeModuleImpl::class.java)
    }

    /**
     * onCreate never checks the user's protocol answer, so there is nothing to undo or add here.
     */
    override fun onAgreeProtocol(agree: Boolean) {
    }

    override fun onAppExit() {
    }
}
