package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBean

/** 分类详情的筛选条件：状态、字数、排序 */
data class CategoryConditionBean(
    val bookStatusVoList: List<BookStatusBean>? = null,
    val wordNumList: List<WordNumBean>? = null,
    val sortList: List<SortBean>? = null
) : BaseBean()
