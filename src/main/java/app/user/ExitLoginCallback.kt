/*
 * Receives the outcome of an exit-login request: either a result bean or a RequestException.
 */
package app.user

import com.dz.business.base.personal.data.ExitLoginBean
import com.dz.foundation.network.requester.RequestException

interface ExitLoginCallback{
    fun onSuccess(bean: ExitLoginBean)
    fun onError(e: RequestException)
}
