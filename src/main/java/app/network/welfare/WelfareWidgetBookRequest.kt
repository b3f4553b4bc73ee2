/*
 * Declares a request with no parameter builders of its own, typed to a wrapped
 * WelfareWidgetBookData response.
 */
package app.network.welfare

import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.welfare.data.WelfareWidgetBookData

class WelfareWidgetBookRequest : BaseRequest<HttpResponseModel<WelfareWidgetBookData>>()
