/*
 * Request returned by PersonalApi.getFreeRead, with no builders; its response type is
 * HttpResponseModel of FreeReadRep1704.
 */
package personal

import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.network.FreeReadRep1704

class FreeReadRequest : BaseRequest<HttpResponseModel<FreeReadRep1704>>() {}
