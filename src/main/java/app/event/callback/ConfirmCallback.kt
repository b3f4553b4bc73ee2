/*
 * Route callback with a single confirmation notification and no arguments.
 */
package app.event.callback

import app.route.RouteCallback

/**
 * @Description: 确认
 */
interface ConfirmCallback : RouteCallback {
    fun onConfirm()
}
