/*
 * Hands order page data to a dialog route in the same way SingleOrderIntent does, through one
 * nullable mutable property.
 */
package com.dz.business.base.reader.intent

import com.dz.business.base.reader.data.OrderPageInfo
import com.dz.platform.common.router.DialogRouteIntent

/**
 * VIP 订阅弹窗（包年样式）：订阅页数据。
 */
class VipOrderIntent : DialogRouteIntent() {
    var data: OrderPageInfo? = null
}
