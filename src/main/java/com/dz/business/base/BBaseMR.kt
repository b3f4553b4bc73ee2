/*
 * Declares the base layer's module router: each method is tied by @RouteAction to one of the route
 * keys in the companion and returns the intent type for that route. The router object comes from
 * RouterCore on first use through a synchronized lazy and is then cached, so getInstance,
 * getDefault, get, router and instance all return the same object.
 */
package com.dz.business.base

import com.dz.business.base.intent.AlertDialogIntent
import com.dz.business.base.intent.CommonAlertDialogIntent
import com.dz.business.base.intent.PushSettingIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouterCore
import routing.RouteAction

interface BBaseMR : IModuleRouter {
    companion object {
        fun getInstance(): BBaseMR {
            return lazyRouter.value
        }

        fun getDefault(): BBaseMR = getInstance()

        fun get(): BBaseMR = getInstance()

        fun router(): BBaseMR = getInstance()

        /**
         * Renamed on the JVM because the default getter name, getInstance, would clash with the
         * getInstance function above.
         */
        @get:JvmName("instanceValue")
        val instance: BBaseMR
            get() = getInstance()

        private val lazyRouter: Lazy<BBaseMR> = lazy { loadRouter() }

        private fun loadRouter(): BBaseMR {
            return RouterCore.getInstance()
                .of(BBaseMR::class.java)
        }

        /* 公共弹窗 */
        const val ALERT_DIALOG = "alert_dialog"

        /* 通用提示弹窗 */
        const val COMMON_ALERT_DIALOG = "common_alert_dialog"

        /* 强制弹窗一键推送打开 */
        const val COMMON_PUSH_SETTING = "push_setting"
    }

    /* 公共弹窗 */
    @RouteAction(ALERT_DIALOG)
    fun alertDialog(): AlertDialogIntent

    @RouteAction(COMMON_ALERT_DIALOG)
    fun commonAlertDialog(): CommonAlertDialogIntent

    /* 强制弹窗一键推送打开 */
    @RouteAction(COMMON_PUSH_SETTING)
    fun pushSetting(): PushSettingIntent
}
