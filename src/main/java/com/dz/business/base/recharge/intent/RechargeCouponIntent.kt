/*
 * Carries the inputs of a coupon-picking dialog through the router and returns the pick through a
 * route callback. Each field has a Kotlin property plus a chainable setX method. The property
 * setters are renamed assign* on the JVM, because the default setters would have the same JVM name
 * and parameters as the chainable ones and clash. The callback is stored with a lifecycle tag
 * through setRouteCallback and read back from routeCallback.
 */
package com.dz.business.base.recharge.intent

import app.route.RouteCallback
import app.route.RouteCallbackTarget
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.platform.common.router.DialogRouteIntent

/**
 * 充值优惠券选择弹窗：最优券、当前选中券、档位类型、金额和周期单位。选中后回调 [Callback]。
 */
class RechargeCouponIntent : DialogRouteIntent(), RouteCallbackTarget<RechargeCouponIntent.Callback> {
    @set:JvmName("assignMOptimalCoupon")
    var mOptimalCoupon: RechargeCouponItemBean? = null

    @set:JvmName("assignSelectCoupon")
    var selectCoupon: RechargeCouponItemBean? = null

    @set:JvmName("assignGearType")
    var gearType: Int? = null

    @set:JvmName("assignMoney")
    var money: Double? = null

    @set:JvmName("assignCycleUnit")
    var cycleUnit: Int? = null

    fun setMOptimalCoupon(coupon: RechargeCouponItemBean?): RechargeCouponIntent = apply { mOptimalCoupon = coupon }

    fun setSelectCoupon(coupon: RechargeCouponItemBean?): RechargeCouponIntent = apply { selectCoupon = coupon }

    fun setGearType(gearType: Int?): RechargeCouponIntent = apply { this.gearType = gearType }

    fun setMoney(money: Double?): RechargeCouponIntent = apply { this.money = money }

    fun setCycleUnit(cycleUnit: Int?): RechargeCouponIntent = apply { this.cycleUnit = cycleUnit }

    /**
     * The tag and callback go straight to setRouteCallback, and the callback property below
     * returns what that stored.
     */
    fun setCallback(lifecycleTag: String, callback: Callback): RechargeCouponIntent =
        apply { setRouteCallback(lifecycleTag, callback) }

    val callback: Callback?
        get() = routeCallback

    /**
     * Only onCouponSelect must be implemented. Because onSelectCoupon forwards to it by default, a
     * dialog calling either name reaches the same handler.
     */
    interface Callback : RouteCallback {
        fun onCouponSelect(couponItemBean: RechargeCouponItemBean?)

        /**
         * Same as [onCouponSelect], under the name the coupon dialog calls.
         */
        fun onSelectCoupon(couponItemBean: RechargeCouponItemBean?) = onCouponSelect(couponItemBean)
    }
}
