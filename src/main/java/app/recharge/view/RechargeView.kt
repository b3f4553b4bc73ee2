package app.recharge.view

import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.data.RechargePayWayBean

/**
 * Lists what a recharge view must handle: loading, an error text, closing, and the chosen pay way,
 * coupon and amount.
 */
interface RechargeView {
    fun onLoading()
    fun onError(message: String?)
    fun onClose()
    fun onPayWayChanged(selected: RechargePayWayBean?)

    /**
     * Receives the whole coupon item, which may be null.
     */
    fun onCouponSelected(couponId: RechargeCouponItemBean?)
    fun onMoneySelected(money: RechargeMoneyBean?)
}
