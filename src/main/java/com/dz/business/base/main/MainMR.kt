/*
 * Declares the main module's route actions: each annotated method returns a typed intent for its
 * route key. The companion lazily builds a single proxy through RouterCore.createModuleProxy, and
 * every accessor returns that proxy.
 */
package com.dz.business.base.main

import com.dz.business.base.main.intent.MainIntent
import com.dz.business.base.main.intent.OcpcBookDialogIntent
import com.dz.business.base.main.intent.PrivacyPolicyUpdateIntent
import com.dz.business.base.main.intent.ShortcutIntent
import com.dz.business.base.main.intent.UpdateAppDialogIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouterCore
import routing.RouteAction

/**
 * 首页模块路由：首页、隐私协议更新、版本更新、OCPC 预约弹窗和桌面快捷方式。
 */
interface MainMR : IModuleRouter {

    companion object {
        const val MAIN = "main"
        const val PRIVACY_POLICY_UPDATE = "privacy_policy_update"
        const val UPDATE_APP_DIALOG = "update_app_dialog"
        /**
         * This route and UPDATE_APP_DIALOG both return UpdateAppDialogIntent, and only the route
         * key tells them apart.
         */
        const val UPDATE_APP_NO_WIFI_DIALOG = "update_app_no_wifi_dialog"
        const val OCPC_BOOK_DIALOG = "ocpc_book_dialog"
        const val SHORTCUT_DATA = "shortcut_data"

        /**
         * Kotlin's default lazy is synchronized, so the proxy is created once, on first access,
         * even when several threads ask for it.
         */
        private val lazyRouter: Lazy<MainMR> = lazy {
            RouterCore.getInstance().createModuleProxy(MainMR::class.java)
        }

        fun get(): MainMR = lazyRouter.value

        /**
         * getInstance, instance(), router() and the instance property all go through get() and
         * return the same proxy.
         */
        fun getInstance(): MainMR = get()

        fun instance(): MainMR = get()

        fun router(): MainMR = get()

        /**
         * JvmName renames the property getter. Otherwise it would compile to getInstance() and
         * clash with the function of that name.
         */
        @get:JvmName("instanceValue")
        val instance: MainMR
            get() = get()
    }

    /* 首页 */
    @RouteAction(MAIN)
    fun main(): MainIntent

    /* 隐私协议更新弹窗 */
    @RouteAction(PRIVACY_POLICY_UPDATE)
    fun privacyPolicyUpdate(): PrivacyPolicyUpdateIntent

    /* 版本更新弹窗 */
    @RouteAction(UPDATE_APP_DIALOG)
    fun updateAppDialog(): UpdateAppDialogIntent

    /* 非 Wi-Fi 下的版本更新弹窗 */
    @RouteAction(UPDATE_APP_NO_WIFI_DIALOG)
    fun updateAppNoWifiDialog(): UpdateAppDialogIntent

    /* OCPC 预约书籍弹窗 */
    @RouteAction(OCPC_BOOK_DIALOG)
    fun ocpcBookDialog(): OcpcBookDialogIntent

    /* 桌面快捷方式数据 */
    @RouteAction(SHORTCUT_DATA)
    fun getShortcutData(): ShortcutIntent
}
