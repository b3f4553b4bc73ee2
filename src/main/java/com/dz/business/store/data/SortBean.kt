package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/** 书库筛选的排序方式 */
data class SortBean(
    var name: String? = null,
    var sort: Int? = null,
    var isCheck: Boolean? = null
) : BaseBean()
