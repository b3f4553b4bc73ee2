/*
 * Callback taking one string result, not a route callback.
 */
package app.event.callback

/**
 * @Description: 结果
 */
interface ResultCallback {
    fun onResult(result: String)
}
