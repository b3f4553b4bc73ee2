/*
 * Builds the stuck query request from an optional id and amount.
 */
package app.recharge3

import app.request2.BaseRequest
import app.requestext.putSerializable
import app.requestext.putString
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.recharge.data.StuckBean

class StuckRequest : BaseRequest<HttpResponseModel<StuckBean>>() {
    /**
     * 非空时设置 id
     *
     * @param gId
     * @return StuckRequest
     */
    fun setId(gId: String?) = apply {
        // Null or empty ids are skipped, so id is sent only with content.
        gId?.takeIf { it.isNotEmpty() }?.let {
            putString("id", it)
        }
    }

    fun setMon(mon: Double?) = apply {
        // mon is left out when null, with no 0.0 default.
        mon?.let {
            putSerializable("mon", it)
        }
    }
}
