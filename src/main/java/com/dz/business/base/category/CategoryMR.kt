/*
 * RouterCore builds one proxy implementation on the first get() and reuses it. Each method is
 * bound through @RouteAction to its route-name constant. categoryDetail returns the typed intent,
 * so callers can fill its fields.
 */
package com.dz.business.base.category

import com.dz.business.base.category.intent.CategoryDetailIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.RouterCore
import routing.RouteAction

/**
 * 分类模块路由：分类页和分类详情页。
 */
interface CategoryMR : IModuleRouter {

    companion object {
        const val CATEGORY = "category"
        const val CATEGORY_DETAIL = "category_detail"

        private val lazyRouter: Lazy<CategoryMR> = lazy {
            RouterCore.getInstance().createModuleProxy(CategoryMR::class.java)
        }

        fun get(): CategoryMR = lazyRouter.value
    }

    /* 分类 */
    @RouteAction(CATEGORY)
    fun category(): RouteIntent

    /* 分类详情 */
    @RouteAction(CATEGORY_DETAIL)
    fun categoryDetail(): CategoryDetailIntent
}
