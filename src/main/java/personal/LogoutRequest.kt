/*
 * Request returned by PersonalApi.logout, with no builders; its response type is HttpResponseModel
 * of LogoutStatus.
 */
package personal

import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.LogoutStatus

class LogoutRequest : BaseRequest<HttpResponseModel<LogoutStatus>>() {}
