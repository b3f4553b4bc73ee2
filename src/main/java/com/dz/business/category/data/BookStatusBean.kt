package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBean

/** 筛选项：连载状态 */
data class BookStatusBean(
    var name: String? = null,
    var bookStatus: Int? = null,
    var isCheck: Boolean = false
) : BaseBean()
