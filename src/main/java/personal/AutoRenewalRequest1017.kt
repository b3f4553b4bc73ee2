/*
 * Request returned by PersonalApi.getAutoRenewal, with no builders; its response type is
 * HttpResponseModel of AutoRenewalRep1017.
 */
package personal

import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.network.AutoRenewalRep1017

class AutoRenewalRequest1017 : BaseRequest<HttpResponseModel<AutoRenewalRep1017>>() {
}
