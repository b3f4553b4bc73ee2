package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/** 书库筛选结果（1120） */
data class BookFilterData(
    var arithmeticBookEndVo: ArithmeticBookEndVo? = null,
    var bookList: List<FilterBookBean>? = null,
    var hasMore: Int? = null
) : BaseBean()
