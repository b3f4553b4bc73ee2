package personal

import params.putString
import app.common.OaidManager
import app.request2.BaseRequest
import com.dz.business.base.personal.data.ExitLoginBean
import com.dz.business.base.network.HttpResponseModel

class ExitLoginRequest : BaseRequest<HttpResponseModel<ExitLoginBean>>() {
    fun withOaid(): ExitLoginRequest {
        // The oaid is read through OaidManager when this builder is called.
        putString("oaid", OaidManager.getOaid())
        return this
    }
}
