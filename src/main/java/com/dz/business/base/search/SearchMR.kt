/*
 * Declares the search module's routes. Each method is bound to its RouteAction key by the proxy
 * that RouterCore creates, which is built on the first get() call and reused after.
 */
package com.dz.business.base.search

import com.dz.business.base.search.intent.AuthorPageIntent
import com.dz.business.base.search.intent.SearchIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouterCore
import routing.RouteAction

/**
 * 搜索模块路由：搜索页和作者主页。
 */
interface SearchMR : IModuleRouter {

    companion object {
        const val SEARCH = "search"
        const val AUTHOR_PAGE = "author_page"

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still create one proxy.
         */
        private val lazyRouter: Lazy<SearchMR> = lazy {
            RouterCore.getInstance().createModuleProxy(SearchMR::class.java)
        }

        fun get(): SearchMR = lazyRouter.value
    }

    /* 搜索 */
    @RouteAction(SEARCH)
    fun search(): SearchIntent

    /* 作者主页 */
    @RouteAction(AUTHOR_PAGE)
    fun authorPage(): AuthorPageIntent
}
