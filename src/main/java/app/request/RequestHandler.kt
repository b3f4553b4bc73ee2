/*
 * Lets a handler take a request's result and listener and return a Boolean, with an optional error
 * hook.
 */
package app.request

import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.requester.RequestException

interface RequestHandler {
    interface RequestListener
    fun handleResult(request: DataRequest<*>, result: Any?, listener: RequestListener?): Boolean

    // Does nothing unless an implementation overrides it.
    fun onRequestError(error: RequestException) {
    }
}
