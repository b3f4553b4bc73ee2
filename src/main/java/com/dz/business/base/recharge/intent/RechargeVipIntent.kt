package com.dz.business.base.recharge.intent

import app.route.RouteCallback
import app.route.RouteCallbackTarget
import com.dz.business.base.reader.data.OrderPageInfo
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.router.RouteIntent

/**
 * 开通会员页：来源类型、来源附加参数、来源信息、书籍、订阅页信息和优惠券。结果回调 [Callback]。
 */
class RechargeVipIntent : RouteIntent(), RouteCallbackTarget<RechargeVipIntent.Callback> {
    @set:JvmName("assignSourceType")
    var sourceType: Int? = null

    @set:JvmName("assignSourceExtend")
    var sourceExtend: Map<String, Any?>? = null

    @set:JvmName("assignSourceInfo")
    var sourceInfo: String? = null

    var couponId: String? = null
    var couKey: String? = null
    var bookId: String? = null
    var enterMode: Int? = null
    var orderPageInfo: OrderPageInfo? = null
    /** "1" opens the VIP page for the order that is waiting for payment. */
    var waitZfOrder: String? = null

    fun setSourceType(sourceType: Int?): RechargeVipIntent = apply { this.sourceType = sourceType }

    fun setSourceExtend(sourceExtend: Map<String, Any?>?): RechargeVipIntent = apply { this.sourceExtend = sourceExtend }

    fun setSourceInfo(sourceInfo: String?): RechargeVipIntent = apply { this.sourceInfo = sourceInfo }

    fun setSourceNode(sourceNode: SourceNode?): RechargeVipIntent = apply { routeSource = sourceNode?.toJson() }

    fun setCallback(lifecycleTag: String, callback: Callback): RechargeVipIntent =
        apply { setRouteCallback(lifecycleTag, callback) }

    val callback: Callback?
        get() = routeCallback

    /**
     * 开通结果：每个方法都有空实现，发起方只实现关心的。
     */
    interface Callback : RouteCallback {
        fun onResult(isSuccess: Boolean) {}

        fun onComplete() {}

        fun onCancel() {}

        fun onClosed() {}

        fun onDismiss() {}

        /**
         * Sent by the VIP page when it closes; paySucceeded tells whether a payment went through
         * there. Passed on as the result and the close events above.
         */
        fun onDestroyed(paySucceeded: Boolean) {
            onResult(paySucceeded)
            onComplete()
            if (!paySucceeded) {
                onCancel()
            }
            onClosed()
            onDismiss()
        }

        /** Sent by the VIP page when a payment succeeded. */
        fun onPaid() {}
    }

    /**
     * 会员支付成功回调。
     */
    interface VipCallback : Callback {
        fun onVipPaid()

        override fun onPaid() {
            onVipPaid()
        }
    }
}
