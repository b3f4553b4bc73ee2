/*
 * Declares the teenager-mode routes as an interface that RouterCore turns into a proxy. Each
 * method is tagged with a route name and returns the intent type that callers fill in and start
 * for that page or dialog. The companion holds the one proxy instance, the accessors for it and
 * the route-name constants.
 */
package com.dz.business.base.teenager

import com.dz.business.base.teenager.intent.TeenagerIntent
import com.dz.business.base.teenager.intent.TeenagerPasswordIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.RouterCore
import com.dz.platform.common.router.DialogRouteIntent
import routing.Route

interface TeenagerMR : IModuleRouter {
    companion object {
        /* Other names callers reach the same router by. */
        fun get(): TeenagerMR = router
        fun getInstance(): TeenagerMR = router
        fun host(): TeenagerMR = router
        fun router(): TeenagerMR = router

        const val TEENAGER_MODE = "teenager_mode"
        const val ENTER_TEENAGER = "young"
        const val TEENAGER_MODE_DIALOG = "teenager_mode_dialog"
        const val OVER_TIME_DIALOG = "over_time_dialog"
        const val TRANS_FINITE_DIALOG = "trans_finite_dialog"
        const val TEENAGER_SET_PASSWORD = "teenager_set_password"

        val router: TeenagerMR = RouterCore.getInstance().createModuleProxy(
            TeenagerMR::class.java
        )
    }

    @Route(TEENAGER_MODE)
    fun teenagerMode(): TeenagerIntent

    /**
     * Unlike teenagerMode, this route returns a plain RouteIntent with no extra fields.
     */
    @Route(ENTER_TEENAGER)
    fun enterTeenager(): RouteIntent

    @Route(TEENAGER_MODE_DIALOG)
    fun teenagerModeDialog(): DialogRouteIntent

    @Route(OVER_TIME_DIALOG)
    fun overtimeDialog(): DialogRouteIntent

    @Route(TRANS_FINITE_DIALOG)
    fun transfiniteDialog(): DialogRouteIntent

    @Route(TEENAGER_SET_PASSWORD)
    fun teenagerSetPassword(): TeenagerPasswordIntent
}
