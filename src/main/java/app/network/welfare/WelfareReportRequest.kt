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

    /** Sign in for the given day (actionType 1..7). */
    fun signIn(day: Int): WelfareReportRequest = withActionType(day)

    /** Reports the widget task, whose action type the caller passes. */
    fun welfareWidget(actionType: Int): WelfareReportRequest = withActionType(actionType)
}
