/*
 * Request typed to an HttpResponseModel of VipChannelData, adding nothing to BaseRequest.
 */
package app.vipchannel

import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.vipchannel.data.VipChannelData

class VipChannelGetRequest : BaseRequest<HttpResponseModel<VipChannelData>>(){}
