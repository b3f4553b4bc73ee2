package app.route

/**
 * Marker with no methods; T only names the callback type.
 */
interface RouteCallbackTarget<out T: RouteCallback>
