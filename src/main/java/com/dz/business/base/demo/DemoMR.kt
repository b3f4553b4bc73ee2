/*
 * Routing interface for the debug list. instance() has a synchronized Kotlin lazy build a
 * RouterCore proxy of this interface on the first call and returns that same proxy later.
 * actionList is tagged with ACTION_LIST for the router.
 */
package com.dz.business.base.demo

import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.RouterCore
import routing.RouteAction

/**
 * 调试入口路由：调试功能列表。
 */
interface DemoMR : IModuleRouter {

    companion object {
        const val ACTION_LIST = "action_list"

        private val lazyRouter: Lazy<DemoMR> = lazy {
            RouterCore.getInstance().createModuleProxy(DemoMR::class.java)
        }

        fun instance(): DemoMR = lazyRouter.value
    }

    /* 调试功能列表 */
    @RouteAction(ACTION_LIST)
    fun actionList(): RouteIntent
}
