/*
 * Route callback that reports either a success or a cancellation.
 */
package app.event.callback

import app.route.RouteCallback

/**
 * @Description: 确认
 */
interface CancelableCallback : RouteCallback {

    fun onSuccess()

    fun onCancel()

}
