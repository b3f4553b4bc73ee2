/*
 * Hands an order page's data to a dialog route through one mutable property that stays null until
 * set.
 */
package com.dz.business.base.reader.intent

import com.dz.business.base.reader.data.OrderPageInfo
import com.dz.platform.common.router.DialogRouteIntent

/**
 * 单章订阅弹窗：订阅页数据。
 */
class SingleOrderIntent : DialogRouteIntent() {
    var data: OrderPageInfo? = null
}
