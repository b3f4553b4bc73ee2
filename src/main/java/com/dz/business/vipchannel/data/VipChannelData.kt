/*
 * Describes one VIP channel response as nullable fields: the channel, its recharge panel as
 * VipColumnData, store columns, hasMore and moduleId.
 */
package com.dz.business.vipchannel.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.store.data.StoreChannel
import com.dz.business.store.data.StoreColumn

data class VipChannelData(
    val channel: StoreChannel?,
    val svipRechargeListPage: VipColumnData?,
    val columnList: List<StoreColumn>?,
    val hasMore: Int?,
    val moduleId: String?,
) : BaseBean()
