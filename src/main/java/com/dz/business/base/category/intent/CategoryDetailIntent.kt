/*
 * Extends RouteIntent with three nullable strings, all null until a caller sets them.
 */
package com.dz.business.base.category.intent

import com.dz.foundation.router.RouteIntent

/**
 * 分类详情页：分类、分类名和二级分类名。
 */
class CategoryDetailIntent : RouteIntent() {
    var categoryId: String? = null
    var categoryName: String? = null
    var twoCategoryName: String? = null
}
