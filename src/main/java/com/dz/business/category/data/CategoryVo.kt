package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBean

/** 频道下的一个大类及其二级分类；type 为 1 时是热门（三列带图） */
data class CategoryVo(
    var id: String? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var type: Int? = null,
    var subCategoryVoList: List<SubCategoryVo?>? = null
) : BaseBean()
