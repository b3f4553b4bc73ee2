package app.network.welfare

import params.putInt
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.welfare.data.WelfareData

class WelfareWidgetRequest : BaseRequest<HttpResponseModel<WelfareData>>() {

    fun withWidget(widget: Boolean): WelfareWidgetRequest {
        // false is encoded as 2, not 0, unlike the 1/0 flags elsewhere.
        putInt("widget", if (widget) 1 else 2)
        return this
    }

    /** The same request flag under the name the welfare page calls it by. */
    fun loadWidget(widget: Boolean): WelfareWidgetRequest = withWidget(widget)
}
