package personal

import app.params.putString
import app.prefs.AppPrefs
import app.request2.BaseRequest
import com.dz.business.base.personal.data.ExitLoginBean
import com.dz.business.base.network.HttpResponseModel

class ExitLoginRequest : BaseRequest<HttpResponseModel<ExitLoginBean?>?>() {
    fun withOaid(): ExitLoginRequest? {
        // The oaid is read from AppPrefs when this builder is called.
        putString("oaid", AppPrefs.getOaid())
        return this
    }
}
