/*
 * Request returned by PersonalApi.kdConsumeRecords, with no builders; its response type is
 * HttpResponseModel of KdConsumeRecordsBean.
 */
package personal

import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.KdConsumeRecordsBean

class KdConsumeRecordsRequest : BaseRequest<HttpResponseModel<KdConsumeRecordsBean>>() {}
