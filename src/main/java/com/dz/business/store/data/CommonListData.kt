package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/** 栏目"更多"列表（1106） */
data class CommonListData(
    var title: String? = null,
    var bookList: List<CommonItemBook>? = null,
    /** 限免剩余时间（秒） */
    var countDown: Long? = null
) : BaseBean()
