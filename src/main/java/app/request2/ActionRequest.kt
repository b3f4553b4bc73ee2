/*
 * Builds the action report request: setActionType stores the type as the integer parameter
 * actionType and returns the same request for chaining.
 */
package app.request2

import params.putInt
import com.dz.business.base.data.bean.SimpleResponseResult
import com.dz.business.base.network.HttpResponseModel

/**
 * 行为上报请求。
 */
class ActionRequest : BaseRequest<HttpResponseModel<SimpleResponseResult>>() {
    fun setActionType(actionType: Int): ActionRequest {
        putInt("actionType", actionType)
        return this
    }
}
