/*
 * Declares a request with no parameters of its own, whose response wraps ConfigInfoData.
 */
package app.operation

import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.elvotec.data.ConfigInfoData

class ConfigRequest : BaseRequest<HttpResponseModel<ConfigInfoData>>()
