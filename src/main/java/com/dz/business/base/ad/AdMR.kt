/*
 * Declares the ad module router, tying the unlock and unlock-time routes to methods that both
 * return AdUnlockIntent.
 */
package com.dz.business.base.ad

import com.dz.business.base.ad.intent.AdUnlockIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouterCore
import routing.RouteAction

interface AdMR: IModuleRouter {
    companion object {
        /* Other names callers reach the same router by. */
        fun router(): AdMR = getInstance()

        fun getInstance(): AdMR {
            return router
        }

        /**
         * Fetched eagerly when the companion first initializes, not lazily as in BBaseMR; router
         * and getInstance both return this one object.
         */
        private val router = RouterCore.getInstance().of(AdMR::class.java) as AdMR

        /**
         * 广告
         */
        const val AD_VIDEO = "ad_video"
        const val AD_UNLOCK = "ad_unlock"
        const val AD_UNLOCK_TIME = "ad_unlock_time" //广告解锁免广告时长
    }

    @RouteAction(AD_UNLOCK)
    fun adUnlock(): AdUnlockIntent

    @RouteAction(AD_UNLOCK_TIME)
    fun adUnlockTime(): AdUnlockIntent
}
