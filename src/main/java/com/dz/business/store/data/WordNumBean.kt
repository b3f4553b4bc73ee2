package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/** 书库筛选的字数区间 */
data class WordNumBean(
    var name: String? = null,
    var wordNum: Int? = null,
    var isCheck: Boolean? = null
) : BaseBean()
