/*
 * Route table for the launch module, with each RouteAction key bound by the RouterCore proxy that
 * get() builds on first use. The three privacy routes share PrivacyPolicyIntent, so the same agree
 * and refuse handlers serve the standard, hold and basic dialogs. The two splash routes take a
 * bare RouteIntent with no fields of their own.
 */
package com.dz.business.base.splash

import com.dz.business.base.splash.intent.PrivacyPolicyIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.RouterCore
import routing.RouteAction

/**
 * 启动模块路由：隐私协议弹窗、冷启动和热启动开屏。
 */
interface SplashMR : IModuleRouter {

    companion object {
        const val PRIVACY_POLICY = "privacy_policy"
        const val PRIVACY_POLICY_HOLD = "privacy_policy_hold"
        const val PRIVACY_POLICY_BASIC = "privacy_policy_basic"
        const val SPLASH = "splash"
        const val HOT_SPLASH = "hot_splash"

        /**
         * Built once on first access and reused after; Kotlin's default lazy is synchronized.
         */
        private val lazyRouter: Lazy<SplashMR> = lazy {
            RouterCore.getInstance().createModuleProxy(SplashMR::class.java)
        }

        fun get(): SplashMR = lazyRouter.value
    }

    /* 隐私协议弹窗 */
    @RouteAction(PRIVACY_POLICY)
    fun privacyPolicy(): PrivacyPolicyIntent

    /* 隐私协议挽留弹窗 */
    @RouteAction(PRIVACY_POLICY_HOLD)
    fun privacyPolicyHold(): PrivacyPolicyIntent

    /* 基础功能模式协议弹窗 */
    @RouteAction(PRIVACY_POLICY_BASIC)
    fun privacyPolicyBasic(): PrivacyPolicyIntent

    /* 开屏 */
    @RouteAction(SPLASH)
    fun splash(): RouteIntent

    /* 热启动开屏 */
    @RouteAction(HOT_SPLASH)
    fun hotSplash(): RouteIntent
}
