/*
 * Builds a rule query request: setRuleParams stores type and userInfo as integer parameters and
 * returns the same request for chaining.
 */
package app.request2

import params.putInt
import com.dz.business.base.data.bean.RuleBean
import com.dz.business.base.network.HttpResponseModel

class RuleQueryRequest : BaseRequest<HttpResponseModel<RuleBean>>() {
    fun setRuleParams(type: Int, userInfo: Int): RuleQueryRequest {
        putInt("type", type)
        putInt("userInfo", userInfo)
        return this
    }
}
