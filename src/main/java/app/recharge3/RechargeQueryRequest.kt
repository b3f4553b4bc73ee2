/*
 * Recharge result query request that adds no parameters and yields Response1528.
 */
package app.recharge3

import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.recharge.data.bean.Response1528

class RechargeQueryRequest : BaseRequest<HttpResponseModel<Response1528>>() {
    // 接口不需设置参数

}
