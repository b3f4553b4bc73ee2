/*
 * Builds the pay order request by copying fields of a RechargePayInfo into parameters.
 */
package app.recharge3

import app.request2.BaseRequest
import app.requestext.putInt
import app.requestext.putParamsMap
import app.requestext.putString
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.platform.pay.base.data.OrderInfo

class PayOrderRequest : BaseRequest<HttpResponseModel<OrderInfo>>() {
    fun setPayInfo(payInfo: RechargePayInfo?) = apply {
        // A null payInfo leaves the request without any of these parameters.
        payInfo?.let {
            putString("id", it.id)
            putString("descId", it.descId)
            putString("source", it.source)
            // sourceExtend is added only when the map is non-null.
            it.sourceExtend?.let { map ->
                putParamsMap("sourceExtend", map)
            }
            putString("sourceInfo", it.sourceInfo)
            putInt("sourceType", it.sourceType)
            putString("verifyParam", it.verifyParam)
            // 优惠券id
            putString("stuckId", it.yhqId)
            // stuckInfo and preId are skipped when empty, while the other strings above are passed
            // as they are.
            if (it.stuckInfo.isNotEmpty()) {
                putString("stuckInfo", it.stuckInfo)
            }
            if (it.preId.isNotEmpty()) {
                putString("preId", it.preId)
            }

        }
    }
}
