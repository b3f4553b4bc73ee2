/*
 * Three nullable fields are set by the caller before routing, and with no callback the dialog
 * reports nothing back.
 */
package com.dz.business.base.recharge.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 优惠券规则弹窗：规则类型、标题和内容。
 */
class RechargeCouponRuleIntent : DialogRouteIntent() {
    var type: Int? = null
    var title: String? = null
    var content: String? = null
}
