package response

import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.vipchannel.data.VipChannelData

/** Request for the VIP channel page (1124); the body parses as HttpResponseModel of VipChannelData. */
class ChannelPageResponse : BaseRequest<HttpResponseModel<VipChannelData>>()
