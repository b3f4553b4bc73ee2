/*
 * Builds the login request in three variants; each builder puts code, loginMode and type, then
 * returns the same request.
 */
package personal

import params.putInt
import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.LoginResponseBean

class LoginRequest : BaseRequest<HttpResponseModel<LoginResponseBean>>() {
    /**
     * The token is put under the key code, with loginMode 4 and type fixed at 0.
     */
    fun withToken(token: String): LoginRequest {
        putString("code", token)
        putInt("loginMode", 4)
        putInt("type", 0)
        return this
    }

    /**
     * Only this variant also puts phone and takes type from the caller; its loginMode is 5.
     */
    fun withPhoneCode(phone: String, code: String, type: Int): LoginRequest {
        putString("code", code)
        putInt("loginMode", 5)
        putString("phone", phone)
        putInt("type", type)
        return this
    }

    fun withWechatCode(wechatCode: String): LoginRequest {
        putString("code", wechatCode)
        putInt("loginMode", 1)
        putInt("type", 0)
        return this
    }
}
