/*
 * Declares the "paycore" route. Calling payCore() on the proxy built by RouterCore returns the
 * PayCoreIntent that opens that route.
 */
package com.dz.platform.pay.paycore.intent

import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouterCore
import route.Route

/**
 * @Description 支付逻辑承载的模块
 */
interface PayCoreMR :IModuleRouter{
    companion object {
        const val PAYCORE = "paycore"

        val router: PayCoreMR

        fun get(): PayCoreMR = router

        /**
         * Runs once when the companion is initialized, so router and get() share one proxy.
         */
        init {
            router = RouterCore.getInstance().createModuleProxy(PayCoreMR::class.java) as PayCoreMR
        }
    }

    @Route(PAYCORE)
    fun payCore() : PayCoreIntent
}
