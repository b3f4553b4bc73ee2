package app.route

/**
 * An intent that can carry a route callback; T names the callback type. The callback is kept by
 * [RouteCallbackHelper] in the intent's field map.
 */
interface RouteCallbackTarget<out T: RouteCallback> {
    /**
     * Proxy that forwards each call to the callback registered with [setRouteCallback], or null
     * before one is registered.
     */
    @Suppress("UNCHECKED_CAST")
    val routeCallback: T?
        get() = RouteCallbackHelper.getRouteCallback(this) as T?

    fun setRouteCallback(lifecycleTag: String, callback: @UnsafeVariance T) {
        RouteCallbackHelper.registerCallback(this, lifecycleTag, callback)
    }
}
