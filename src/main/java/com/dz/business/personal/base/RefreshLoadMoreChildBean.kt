package com.dz.business.personal.base

import com.dz.business.base.data.bean.BaseBean

/**
 * 分页列表项的公共字段：所属月份，以及是否在该项上方显示月份标题。
 */
open class RefreshLoadMoreChildBean(
    var month: String? = null,
    var showMonth: Boolean? = null,
) : BaseBean()
