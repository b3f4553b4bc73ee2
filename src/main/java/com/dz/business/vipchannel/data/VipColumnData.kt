/*
 * Adds the owning channel and three mutable flags to RechargeVipBean; ColumnVipVM.bindColumnData
 * reads isNewData to choose how to set the coupon, then clears it.
 */
package com.dz.business.vipchannel.data

import com.dz.business.recharge.data.bean.RechargeVipBean
import com.dz.business.store.data.StoreChannel

data class VipColumnData(
    var channelData: StoreChannel?
) :
    RechargeVipBean() {
    var isNewData = false
    var userCheckAgreement: Int? = null
    var userShowAllPayWay: Boolean? = null
}
