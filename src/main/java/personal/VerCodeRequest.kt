/*
 * Builds the verification code request: withPhone puts phone, the app name read from AppSession at
 * call time as showAppName, and type, then returns the same request.
 */
package personal

import params.putInt
import params.putString
import app.common.AppSession
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.VerCodeBean

class VerCodeRequest : BaseRequest<HttpResponseModel<VerCodeBean>>() {
    fun withPhone(number: String, type: Int): VerCodeRequest {
        putString("phone", number)
        val appName: String = AppSession.getAppName()
        putString("showAppName", appName)
        putInt("type", type)
        return this
    }
}
