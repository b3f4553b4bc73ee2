/*
 * Builds the custom order number request, sending orderNum plus a push flag.
 */
package app.recharge3

import app.request2.BaseRequest
import app.requestext.putInt
import app.requestext.putString
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.recharge.data.bean.CustomOrderResult
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.NetworkUtils

class CustomOrderRequest : BaseRequest<HttpResponseModel<CustomOrderResult>>() {
    fun setOrderNum(orderNum: String) = apply {
        putString("orderNum", orderNum)
        // Connectivity is read when setOrderNum runs, not when the request is sent: 1 if
        // connected, 2 if not.
        putInt("push", if (NetworkUtils.instance.isConnected(AppModule.application)) {
            1
        } else {
            2
        })
    }
}
