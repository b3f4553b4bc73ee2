/*
 * Request answered with Opera1030Bean whose parameters come from a QueryParamBuilder, copied in
 * bulk with putAll rather than key by key.
 */
package app.operation

import query.QueryParamBuilder
import app.request2.BaseRequest
import com.dz.business.base.elvotec.data.Opera1030Bean
import com.dz.business.base.network.HttpResponseModel

class Opera1030Request : BaseRequest<HttpResponseModel<Opera1030Bean>>() {
    fun setOpera1030Params(param1030: QueryParamBuilder): Opera1030Request = apply {
        getParams().putAll(param1030.params)
    }
}
