package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreChildBean

/**
 * 一条充值记录。
 */
class OrderRecordVo(
    var title: String? = null,
    var ctime: String? = null,
    var amount: String? = null,
    var endTime: String? = null,
) : RefreshLoadMoreChildBean()
