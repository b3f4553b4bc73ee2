package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreBean

/**
 * 充值记录分页。
 */
class RechargeRecords(
    var orderRecordVos: List<OrderRecordVo>? = null,
) : RefreshLoadMoreBean()
