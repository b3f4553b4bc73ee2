package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBean

/** 分类页数据（1108） */
data class CategoryMainData(
    var categoryList: List<CategoryChannel>? = null
) : BaseBean()
