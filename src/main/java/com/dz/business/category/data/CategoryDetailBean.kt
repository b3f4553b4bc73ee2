package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBean

/** 分类详情（1109）：筛选条件（首次请求时返回）和书籍 */
data class CategoryDetailBean(
    var categorySecondVo: CategoryConditionBean? = null,
    var bookList: List<CategoryBookBean>? = null,
    /** 1 还有下一页 */
    var hasMore: Int? = null
) : BaseBean() {
    /** 本次请求的页码（本地设置） */
    var page: Int = 1
}
