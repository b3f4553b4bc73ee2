/*
 * One proxied callback call: owner id, invoked method and its arguments.
 */
package app.route

import java.lang.reflect.Method

data class CallbackResult(
    val callBackId: String,
    val method: Method,
    val callBackParams: Array<Any?>?
)
