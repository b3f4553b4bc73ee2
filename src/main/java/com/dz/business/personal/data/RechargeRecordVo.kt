package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreChildBean

/**
 * 一条看点赠送（获得）记录。
 */
class RechargeRecordVo(
    var title: String? = null,
    var ctime: String? = null,
    var amount: String? = null,
    var endTime: String? = null,
) : RefreshLoadMoreChildBean()
