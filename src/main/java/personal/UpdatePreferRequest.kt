/*
 * Builds the preference update: personalize is put only when non-empty, sex only when above 0, and
 * advOnOff only when non-null.
 */
package personal

import params.putInt
import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.UpdatePreferBean

class UpdatePreferRequest : BaseRequest<HttpResponseModel<UpdatePreferBean>>() {
    companion object

    /**
     * With no arguments, all three defaults are skipped and nothing is put; personalize and sex
     * must not be passed as null, because !! throws NullPointerException.
     */
    fun withPreferences(personalize: String? = "", sex: Int? = 0, advOnOff: String? = null): UpdatePreferRequest {
        if (personalize!!.isNotEmpty()) {
            putString("personalize", personalize)
        }
        if (sex!! > 0) {
            putInt("sex", sex)
        }
        if (advOnOff != null) {
            putString("advOnOff", advOnOff)
        }
        return this
    }
}
