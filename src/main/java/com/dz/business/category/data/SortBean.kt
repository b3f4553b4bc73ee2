package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBean

/** 筛选项：排序 */
data class SortBean(
    var name: String? = null,
    var sort: Int? = null,
    var isCheck: Boolean = false
) : BaseBean()
