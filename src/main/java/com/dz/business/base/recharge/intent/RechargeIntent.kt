/*
 * Route intent for the recharge page: source fields and coupon keys go in, and a completion
 * callback comes back. The class is open, so other intents may extend it. The source setters are
 * chainable, with the property setters renamed assign* on the JVM to avoid a clash. setSourceNode
 * stores the node's JSON in routeSource rather than in a field of its own.
 */
package com.dz.business.base.recharge.intent

import app.route.RouteCallback
import app.route.RouteCallbackTarget
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.router.RouteIntent

/**
 * 充值页：来源类型、来源附加参数、来源信息和要使用的优惠券。充值完成后回调 [RechargeCallback]。
 */
open class RechargeIntent : RouteIntent(), RouteCallbackTarget<RechargeIntent.RechargeCallback> {
    @set:JvmName("assignSourceType")
    var sourceType: Int? = null

    @set:JvmName("assignSourceExtend")
    var sourceExtend: Map<String, Any?>? = null

    @set:JvmName("assignSourceInfo")
    var sourceInfo: String? = null

    /**
     * These two have only plain property setters, so Java sets them through the default
     * setCouponId and setCouKey, which are not chainable.
     */
    var couponId: String? = null
    var couKey: String? = null

    fun setSourceType(sourceType: Int?): RechargeIntent = apply { this.sourceType = sourceType }

    fun setSourceExtend(sourceExtend: Map<String, Any?>?): RechargeIntent = apply { this.sourceExtend = sourceExtend }

    fun setSourceInfo(sourceInfo: String?): RechargeIntent = apply { this.sourceInfo = sourceInfo }

    /**
     * Keeps the source node as this intent's route source, the form the trace readers parse.
     */
    fun setSourceNode(sourceNode: SourceNode?): RechargeIntent = apply { routeSource = sourceNode?.toJson() }

    /**
     * Stores the callback under the lifecycle tag, and the callback property reads it back as a
     * RechargeCallback or null.
     */
    fun setCallback(lifecycleTag: String, callback: RechargeCallback): RechargeIntent =
        apply { setRouteCallback(lifecycleTag, callback) }

    val callback: RechargeCallback?
        get() = routeCallback

    /**
     * Both methods have default bodies, so an implementer may override neither. Overriding
     * onIntentComplete alone catches both calls, but an onResult override that does not call it
     * skips onIntentComplete.
     */
    interface RechargeCallback : RouteCallback {
        fun onIntentComplete() {}

        /** Sent by the recharge page when a payment result arrived (same as onIntentComplete). */
        fun onResult() {
            onIntentComplete()
        }
    }
}
