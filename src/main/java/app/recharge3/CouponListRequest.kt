/*
 * Builds the coupon list request from gear type, amount and optional cycle unit.
 */
package app.recharge3

import app.request2.BaseRequest
import app.requestext.putInt
import app.requestext.putSerializable
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.recharge.data.bean.RechargeCouponListBean

class CouponListRequest : BaseRequest<HttpResponseModel<RechargeCouponListBean>>() {
    fun setCoupon(radioType: Int?, mon: Double?, cycleUnit: Int?) = apply {
        // Missing radioType and mon become 0 and 0.0, so gearType and mon are always sent;
        // cycleUnit is added only when given.
        putInt("gearType", radioType ?: 0)
        putSerializable("mon", mon ?: 0.0)
        cycleUnit?.let {
            putInt("cycleUnit", it)
        }
    }
}
