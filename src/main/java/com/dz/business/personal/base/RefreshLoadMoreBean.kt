package com.dz.business.personal.base

import com.dz.business.base.data.bean.BaseBean

/**
 * 分页响应的公共字段：是否还有下一页（1 为有）与翻页标识。
 */
open class RefreshLoadMoreBean(
    var hasMore: Int? = null,
    var pageFlag: String? = null,
) : BaseBean()
