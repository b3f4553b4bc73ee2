package response

import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.vipchannel.data.VipChannelData

/** Request for the VIP channel list with its VIP purchase column (1119). */
class VipPayInfoResponse : BaseRequest<HttpResponseModel<VipChannelData>>()
