package com.dz.business.base.vm

import com.dz.business.base.ui.component.status.StatusBuilder
import com.dz.foundation.router.RouteIntent

open class PageVM<RI : RouteIntent> : BaseVM() {
     @get:JvmName("intentValue")
     var intent: RI? = null


    @get:JvmName("statusComponentValue")
    val statusComponent = StatusBuilder()

    /**
     * The page status builder under the other names pages read it by.
     */
    fun getStatusComponent(): StatusBuilder = statusComponent

    fun statusPoster(): StatusBuilder = statusComponent

    fun getStatusPoster(): StatusBuilder = statusComponent

    fun getPageStatus(): StatusBuilder = statusComponent

    @get:JvmName("statusPosterValue")
    val statusPoster: StatusBuilder
        get() = statusComponent

    @Suppress("UNCHECKED_CAST")
    fun setRouteIntent(routeIntent: RouteIntent) {
        // The cast is erased at runtime, so a wrong intent type fails only where intent is read as
        // RI, not here.
        intent = routeIntent as RI
    }

    /**
     * The received route intent under the other names pages read it by; all return [intent].
     */
    fun getIntent(): RI? = intent

    fun getRouteIntent(): RI? = intent

    fun routeIntent(): RI? = intent

    @get:JvmName("routeIntentValue")
    val routeIntent: RI?
        get() = intent
}
