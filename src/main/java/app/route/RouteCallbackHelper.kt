/*
 * Keeps one RouteCallbackHandler per RouteIntent in the intent's field map under the key
 * "routeCallbackHandler", creating it on first use, and sends proxy lookup and registration
 * through it. Targets that are not RouteIntents get null, so their lookups return null and
 * registration does nothing.
 */
package app.route

import com.dz.foundation.router.RouteIntent

object RouteCallbackHelper {
    fun getRouteCallbackHandler(target: RouteCallbackTarget<*>?): RouteCallbackHandler<RouteCallback>? {
        if (target is RouteIntent) {
            val filedMap = (target as RouteIntent).filedMap
            var routeCallbackHandler = filedMap["routeCallbackHandler"]
            // A missing or wrongly typed entry is replaced.
            if (routeCallbackHandler == null || routeCallbackHandler !is RouteCallbackHandler<*>) {
                routeCallbackHandler = RouteCallbackHandler<RouteCallback>()
                filedMap["routeCallbackHandler"] = routeCallbackHandler
            }
            return routeCallbackHandler as RouteCallbackHandler<RouteCallback>?
        }
        return null
    }

    fun getRouteCallback(target: RouteCallbackTarget<*>?): RouteCallback? {
        return getRouteCallbackHandler(target)?.callbackProxy
    }

    fun registerCallback(target: RouteCallbackTarget<*>?, lifecycleTag: String, callback: RouteCallback) {
        getRouteCallbackHandler(target)?.let {
            it.register(lifecycleTag, callback)
        }
    }
}
