/*
 * Declares the router interface whose single route key, TEST, is bound to test(). The companion
 * builds its RouterCore proxy as soon as the companion is first touched.
 */
package com.dz.business.base.vipchannel

import com.dz.business.base.store.intent.RankIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouterCore
import route.RouteAnnotation

interface VipChannelMR :IModuleRouter {
    companion object{
        const val TEST = "test"
        val instance: VipChannelMR =
            RouterCore.getInstance().createModuleProxy(VipChannelMR::class.java)
    }
    @RouteAnnotation(TEST)
    fun test(): RankIntent

}
