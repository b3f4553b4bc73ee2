/*
 * Route intent with two nullable ids set by the caller, and nothing is sent back.
 */
package com.dz.business.base.recharge.intent

import com.dz.foundation.router.RouteIntent

/**
 * 开通会员成功页：运营位。
 */
class RechargeVipSuccessIntent : RouteIntent() {
    var operateId: String? = null
    var activityId: String? = null
}
