/*
 * Request returned by PersonalApi.getObtainRecords, with no builders; its response type is
 * HttpResponseModel of KdObtainRecordsBean.
 */
package personal

import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.KdObtainRecordsBean

class KdObtainRecordsRequest : BaseRequest<HttpResponseModel<KdObtainRecordsBean>>() {}
