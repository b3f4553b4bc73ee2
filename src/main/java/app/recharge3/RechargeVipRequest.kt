/*
 * Builds the recharge VIP request; key and stuckId are added only when non-null.
 */
package app.recharge3

import app.netstate.AppNetworkHelper
import app.request2.BaseRequest
import app.requestext.putInt
import app.requestext.putString
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.recharge.data.bean.RechargeVipBean
import com.dz.foundation.base.module.AppModule

// 充值VIP数据请求
class RechargeVipRequest : BaseRequest<HttpResponseModel<RechargeVipBean>>() {
    /**
     * @param key
     * @return RechargeVipRequest
     */
    fun setKey(key: String?) = apply {
        key?.let {
            putString("key", it)
        }
    }

    fun setWaitAndStuck(waitZfOrder: Boolean, stuckId: String?) = apply {
        // waitZfOrder is always sent, as the string 1 or 0 rather than an int.
        putString("waitZfOrder", if (waitZfOrder) "1" else "0")
        stuckId?.let {
            putString("stuckId", it)
        }
        // Network flags are read when setWaitAndStuck runs: 2 if on Wi-Fi (noDd100) or mobile data
        // (noDd300), else 1; on mobile only, noDd100 is 1 and noDd300 is 2.
        putInt("noDd100", AppNetworkHelper.instance.isWifi(AppModule.application).let { if (it) 2 else 1 })
        putInt("noDd300", AppNetworkHelper.instance.isMobile(AppModule.application).let { if (it) 2 else 1 })
    }
}
