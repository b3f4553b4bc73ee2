/*
 * Wires the category feature into the app when the module is created: two page routes are
 * registered with Router, and a fragment factory is registered as a service for the category tab.
 */
package com.dz.business.category

import app.fragment.FragmentRouter
import app.fragment2.SexFragmentFactory
import app.service.ServiceManager
import com.dz.business.base.category.CategoryMR
import com.dz.business.category.ui.CategoryActivity
import com.dz.business.category.ui.CategoryDetailActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.Router

/**
 * 分类模块：注册分类页和分类详情页路由，并提供分类 Tab 页面。
 */
class CategoryModule : LibModule() {

    /**
     * CategoryMR.get() supplies both route paths, and SexFragmentFactory is registered as the
     * implementation of the FragmentRouter interface.
     */
    override fun onCreate() {
        with(CategoryMR.get()) {
            //分类页
            Router.register(category(), CategoryActivity::class.java)
            //分类详情（书籍筛选列表）页
            Router.register(categoryDetail(), CategoryDetailActivity::class.java)
        }
        //分类 Tab
        ServiceManager.register(FragmentRouter::class.java, SexFragmentFactory::class.java)
    }

    override fun onAgreeProtocol(agree: Boolean) {
    }

    override fun onAppExit() {
    }
}
