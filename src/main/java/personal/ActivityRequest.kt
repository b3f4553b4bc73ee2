/*
 * Request returned by PersonalApi.getActivity; its response type is HttpResponseModel of
 * ActivityBean.
 */
package personal

import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.ActivityBean

class ActivityRequest : BaseRequest<HttpResponseModel<ActivityBean>>() {
    // 没有请求参数
}
