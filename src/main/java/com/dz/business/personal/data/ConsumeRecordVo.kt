package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreChildBean

/**
 * 一条看点消费记录。
 */
class ConsumeRecordVo(
    var title: String? = null,
    var ctime: String? = null,
    var amount: String? = null,
) : RefreshLoadMoreChildBean()
