package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreBean

/**
 * 看点消费记录分页。
 */
class KdConsumeRecordsBean(
    var consumeRecordVos: List<ConsumeRecordVo>? = null,
) : RefreshLoadMoreBean()
