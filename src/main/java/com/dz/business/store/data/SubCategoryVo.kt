package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/** 书库筛选的二级分类 */
data class SubCategoryVo(
    var id: String? = null,
    var title: String? = null,
    var isCheck: Boolean? = null
) : BaseBean()
