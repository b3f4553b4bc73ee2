package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreBean

/**
 * 看点赠送记录分页。
 */
class KdObtainRecordsBean(
    var recordVos: List<RechargeRecordVo>? = null,
) : RefreshLoadMoreBean()
