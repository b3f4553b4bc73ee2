/*
 * Request returned by PersonalApi.getCoupons; withType puts the given type as an int under the key
 * type and returns the same request for chaining.
 */
package personal

import params.putInt
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.CouponBean

class CouponRequest : BaseRequest<HttpResponseModel<CouponBean>>() {
    fun withType(type: Int): CouponRequest {
        putInt("type", type)
        return this
    }
}
