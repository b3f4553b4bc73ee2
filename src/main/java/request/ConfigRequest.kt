package request

import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel

/** The app config request (the API interfaces tag it with its api code). */
class ConfigRequest : BaseRequest<HttpResponseModel<Any>>()
