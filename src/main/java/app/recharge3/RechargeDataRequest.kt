/*
 * Builds the recharge data request; setKey and setStuckId add their values only when non-null.
 */
package app.recharge3

import app.netstate.AppNetworkHelper
import app.request2.BaseRequest
import app.requestext.putInt
import app.requestext.putString
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.foundation.base.module.AppModule

class RechargeDataRequest : BaseRequest<HttpResponseModel<RechargeDataBean>>() {
    /**
     * @param key
     * @return RechargeDataRequest
     */
    fun setKey(key: String?) = apply {
        key?.let {
            putString("key", it)
        }
    }

    fun setStuckId(stuckId: String?) = apply {
        stuckId?.let {
            putString("stuckId", it)
        }
        // These flags are added only through setStuckId and read the network at call time: on
        // Wi-Fi with no mobile data, noDd100 is 2 and noDd300 is 1.
        putInt("noDd100", AppNetworkHelper.instance.isWifi(AppModule.application).let { if (it) 2 else 1 })
        putInt("noDd300", AppNetworkHelper.instance.isMobile(AppModule.application).let { if (it) 2 else 1 })
    }
}
