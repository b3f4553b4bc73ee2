package com.dz.foundation.router

/**
 * Binds routes: a route's action (from the intent an XxxMR method returns) to the screen class
 * that opens for it, or to a handler that runs for it.
 */
object Router {
    /** [target] (an Activity, dialog or component class) opens for [intent]'s action. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun register(intent: RouteIntent?, target: Class<*>) {
        val action = intent?.action ?: return
        RouterCore.getInstance().addRouteTarget(action, intent.javaClass, target as Class<Any>)
    }

    /** [handler] runs for [intent]'s action, with the routed intent. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : RouteIntent> registerHandler(intent: T?, handler: (T) -> Unit) {
        val action = intent?.action ?: return
        RouterCore.getInstance().addInterceptedRoute(action, intent.javaClass, RouteHandler { handler(it as T) })
    }
}

/** The route registry under the name some modules use; same as Router. */
object RouteRegistry {
    @JvmStatic
    fun register(intent: RouteIntent?, target: Class<*>) = Router.register(intent, target)

    @JvmStatic
    fun <T : RouteIntent> registerHandler(intent: T?, handler: (T) -> Unit) = Router.registerHandler(intent, handler)
}

/** The route registry under the name the personal module uses; same as Router. */
object ReaderSettings {
    @JvmStatic
    fun addRoute(intent: RouteIntent?, target: Class<*>) = Router.register(intent, target)
}

/** RouterCore under its short name. */
object RouteCore {
    @JvmStatic
    fun getInstance(): RouterCore = RouterCore.getInstance()
}

fun registerComponent(intent: RouteIntent?, target: Class<*>) = Router.register(intent, target)

fun <T : RouteIntent> registerHandler(intent: T?, handler: (T) -> Unit) = Router.registerHandler(intent, handler)
