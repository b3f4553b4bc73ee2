/*
 * Builds the widget report request. Its one setter adds actionType as an int and returns the same
 * request.
 */
package app.reader.request

import params.putInt
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.WidgetReportData

class WidgetReportRequest : BaseRequest<HttpResponseModel<WidgetReportData>>() {

    fun setActionType(actionType: Int): WidgetReportRequest {
        putInt("actionType", actionType)
        return this
    }
}
