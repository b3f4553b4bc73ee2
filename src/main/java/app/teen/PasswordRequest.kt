/*
 * Typed request for an endpoint that answers with a PasswordBean.
 */
package app.teen

import params.putInt
import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.teenager.data.PasswordBean

class PasswordRequest : BaseRequest<HttpResponseModel<PasswordBean>>() {
    /**
     * Stores pass under "pass" and code under "type", returning this so the call can chain.
     */
    fun withPassword(pass: String, code: Int): PasswordRequest {
        putString("pass", pass)
        putInt("type", code)
        return this
    }
}
