/*
 * Request returned by PersonalApi.getLoginConfig; its response type is HttpResponseModel of
 * LoginConfigBean.
 */
package personal

import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.LoginConfigBean

class LoginConfigRequest : BaseRequest<HttpResponseModel<LoginConfigBean>>() {
    // 没有请求参数
}
