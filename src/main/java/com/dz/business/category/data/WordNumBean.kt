package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBean

/** 筛选项：字数 */
data class WordNumBean(
    var name: String? = null,
    var wordNum: Int? = null,
    var isCheck: Boolean = false
) : BaseBean()
