/*
 * Request returned by PersonalApi.getConfirmLogin; withConfirm puts the confirmInfo string, plus
 * loginUserId and type as ints, and returns the same request.
 */
package personal

import params.putInt
import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.LoginResponseBean

class LoginConfirmRequest : BaseRequest<HttpResponseModel<LoginResponseBean>>() {
    fun withConfirm(confirmInfo: String, loginUserId: Int, type: Int): LoginConfirmRequest {
        putString("confirmInfo", confirmInfo)
        putInt("loginUserId", loginUserId)
        putInt("type", type)
        return this
    }
}
