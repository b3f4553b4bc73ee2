/*
 * Builds a welfare action request that carries a single actionType integer; setActionType is an
 * alias that writes the same key through withActionType.
 */
package app.network.welfare

import params.putInt
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.welfare.data.WelfareReportData

class WelfareActionRequest : BaseRequest<HttpResponseModel<WelfareReportData>>() {

    fun withActionType(actionType: Int): WelfareActionRequest {
        putInt("actionType", actionType)
        return this
    }

    fun setActionType(actionType: Int): WelfareActionRequest = withActionType(actionType)
}
