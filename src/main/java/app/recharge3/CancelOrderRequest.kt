/*
 * Builds the cancel-order request; setCancelWaitZfOrder adds cancelWaitZfOrder only for non-null,
 * non-empty values and returns this request for chaining.
 */
package app.recharge3

import app.request2.BaseRequest
import app.requestext.putString
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.recharge.data.bean.CancelOrderBean

class CancelOrderRequest : BaseRequest<HttpResponseModel<CancelOrderBean>>() {
    fun setCancelWaitZfOrder(cancelWaitZfOrder: String?) = apply {
        cancelWaitZfOrder?.takeIf { it.isNotEmpty() }
                ?.let {
                    putString("cancelWaitZfOrder", it)
                }
    }
}
