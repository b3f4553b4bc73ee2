/*
 * Base for request implementations. Subclasses issue get, post or execute calls and start them,
 * then report through dispatchSuccess or dispatchError, which forward to the callback only when
 * one is set.
 */
package app.request

import java.util.ArrayList

abstract class BaseRequest {
    var callback: ResponseCallback? = null
    var cancelled: Boolean = false

    abstract fun get(url: String, params: Map<String, String>, tag: String)
    abstract fun post(url: String, params: Map<String, String>, body: String, tag: String)
    abstract fun execute(url: String, params: Map<String, String>, headers: ArrayList<String>, tag: String)
    abstract fun start()

    fun dispatchSuccess(data: String?) {
        callback?.onSuccess(data)
    }

    fun dispatchError(e: Exception) {
        callback?.onFailure(e)
    }
}
