/*
 * Builds the 1106 module-list request; setColumnId writes columnId with no check, so even an empty
 * string is sent, and returns this for chaining.
 */
package store.network

import app.request2.BaseRequest
import params.putString
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.CommonListData

/** 首页模块列表（1106） */
class CommonListRequest : BaseRequest<HttpResponseModel<CommonListData>>() {

    fun setColumnId(columnId: String) = apply {
        putString("columnId", columnId)
    }
}
