package app.home.api

import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.main.data.Response1533

/**
 * Request for home config (1533).
 */
class HomeConfigRequest : BaseRequest<HttpResponseModel<Response1533>>()
