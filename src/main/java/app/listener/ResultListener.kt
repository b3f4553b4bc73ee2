package app.listener

import app.route.RouteCallback

/**
 * Route callback that ends either in completion or in an interrupted result code and string.
 */
interface ResultListener : RouteCallback {
    /**
     * The route is completed and the route task is completed.
     */
    fun onComplete()

    /**
     * The route is interrupted and the result is passed into result.
     * @param resultCode Result code
     * @param result Results returned if routing is interrupted
     */
    fun onResult(resultCode: Int, result: String)
}
