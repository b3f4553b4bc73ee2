/*
 * Route callback that delivers one text message per notification.
 */
package app.event.callback

import app.route.RouteCallback

/**
 * @Description: 消息
 */
interface MessageCallback : RouteCallback {
    fun onMessage(message: String)
}
