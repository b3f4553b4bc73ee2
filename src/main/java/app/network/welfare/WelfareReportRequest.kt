package app.network.welfare

import params.putInt
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.welfare.data.WelfareReportData

class WelfareReportRequest : BaseRequest<HttpResponseModel<WelfareReportData>>() {

    fun withActionType(actionType: Int): WelfareReportRequest {
        putInt("actionType", actionType)
        return this
    }
}
