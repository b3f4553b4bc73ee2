/*
 * Declares recharge and VIP routes as methods. Each @Route annotation ties a method to a string
 * key and makes it return the intent type for that screen or dialog. RouterCore builds the
 * implementation once into the companion's router value. Every accessor in the companion returns
 * that same object.
 */
package com.dz.business.base.recharge

import annotation.Route
import com.dz.business.base.recharge.intent.RechargeCouponIntent
import com.dz.business.base.recharge.intent.RechargeCouponRuleIntent
import com.dz.business.base.recharge.intent.RechargeIntent
import com.dz.business.base.recharge.intent.RechargeOrderQueryFailedIntent
import com.dz.business.base.recharge.intent.RechargeTipDialogIntent
import com.dz.business.base.recharge.intent.RechargeVipIntent
import com.dz.business.base.recharge.intent.RechargeVipSuccessIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouterCore

interface RechargeMR : IModuleRouter {
    @Route(RECHARGE_COUPON_DIALOG)
    fun rechargeCoupon(): RechargeCouponIntent

    @Route(RECHARGE_COUPON_RULE_DIALOG)
    fun rechargeCouponRule(): RechargeCouponRuleIntent

    @Route(RECHARGE)
    fun recharge(): RechargeIntent

    @Route(RECHARGE_VIP)
    fun openVip(): RechargeVipIntent

    @Route(RECHARGE_VIP_SUCCESS)
    fun openVipSuccess(): RechargeVipSuccessIntent

    @Route(RECHARGE_TIP_DIALOG)
    fun rechargeTipDialog(): RechargeTipDialogIntent

    @Route(ORDER_QUERY_FAILED_DIALOG)
    fun orderQueryFailed(): RechargeOrderQueryFailedIntent
    companion object {
        /* Other names callers reach the same router by. */
        fun get(): RechargeMR = router
        fun instance(): RechargeMR = router
        fun intents(): RechargeMR = router
        fun router(): RechargeMR = router
        fun service(): RechargeMR = router
        /**
         * From Java, this getter is called as instanceValue().
         */
        @get:JvmName("instanceValue")
        val instance: RechargeMR
            get() = router


        const val RECHARGE: String = "recharge"
        const val RECHARGE_VIP: String = "open_vip"
        const val RECHARGE_VIP_SUCCESS: String = "watch_success"
        const val RECHARGE_TIP_DIALOG: String = "recharge_tip_dialog"
        const val RECHARGE_COUPON_DIALOG: String = "recharge_coupon_dialog"
        const val RECHARGE_COUPON_RULE_DIALOG: String = "recharge_coupon_rule_dialog"
        const val ORDER_QUERY_FAILED_DIALOG: String = "order_query_failed_dialog"
        /**
         * Created once, when the companion initializes, by asking RouterCore for an implementation
         * of this interface. All six accessors above hand out this one instance.
         */
        val router: RechargeMR = RouterCore.getInstance().of(
            RechargeMR::class.java
        )
    }
}
