/*
 * Declares the callbacks a recharge screen raises on refresh, selection or loading changes, a
 * chosen amount, coupon or pay way, and text messages.
 */
package app.recharge.view

import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean

interface RechargeListener {
    fun onRefresh()
    /**
     * The selected ids arrive as an array, which may be null.
     */
    fun onSelectionChanged(rechargeId: IntArray?)
    fun onLoadingChanged()

    fun onMoneyChanged(money: RechargeMoneyBean?)
    fun onCouponChanged(couponId: RechargeCouponItemBean?)

    fun onMessage(message: String?)
    fun onPayWayUpdated(selected: RechargePayWayBean?)
}
