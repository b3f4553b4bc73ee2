package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/** 书库筛选的男生/女生二级分类 */
data class BookEndCategoryVo(
    var maleSubCategoryVoList: List<SubCategoryVo>? = null,
    var femaleSubCategoryVoList: List<SubCategoryVo>? = null
) : BaseBean()
