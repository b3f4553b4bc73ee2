/*
 * Builds the operate query request; operateId is added only when non-null, and an empty string is
 * still sent.
 */
package app.recharge3

import app.request2.BaseRequest
import app.requestext.putString
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.recharge.data.bean.Response1527

class OperateRequest : BaseRequest<HttpResponseModel<Response1527>>() {
    fun setOperateId(operateId: String?) = apply {
        operateId?.let {
            putString("operateId", it)
        }
    }
}
