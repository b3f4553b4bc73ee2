package app.route

/**
 * Base of the callback interfaces a route target calls back on; calls are relayed to the caller
 * through [RouteCallbackHandler].
 */
interface RouteCallback
