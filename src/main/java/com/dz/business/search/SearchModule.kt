/*
 * Module entry point for search. On create it registers the search page and the author page
 * activities with the router under the routes SearchMR gives. The agreement and exit callbacks do
 * nothing.
 */
package com.dz.business.search

import com.dz.business.base.search.SearchMR
import com.dz.business.search.ui.AuthorPageActivity
import com.dz.business.search.ui.SearchActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.Router

/**
 * 搜索模块：注册搜索页和作者页路由。
 */
class SearchModule : LibModule() {

    override fun onCreate() {
        with(SearchMR.get()) {
            //搜索页
            Router.register(search(), SearchActivity::class.java)
            //作者主页
            Router.register(authorPage(), AuthorPageActivity::class.java)
        }
    }

    override fun onAgreeProtocol(agree: Boolean) {
    }

    override fun onAppExit() {
    }
}
