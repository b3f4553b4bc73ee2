package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBean

/** 分类页数据（1108）：频道列表，以及选中频道的大类列表 */
data class CategoryMainData(
    var categoryChannelList: List<CategoryChannel>? = null,
    var categoryList: List<CategoryVo>? = null
) : BaseBean()
