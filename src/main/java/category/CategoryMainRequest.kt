/*
 * Builds the category main request with chaining setters that return the same instance; channelId
 * is always put, while sex is put only when non-null and non-empty.
 */
package category

import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.category.data.CategoryMainData

class CategoryMainRequest : BaseRequest<HttpResponseModel<CategoryMainData>>() {
    fun withChannel(channelId: String): CategoryMainRequest {
        putString("channelId", channelId)
        return this
    }

    fun withSex(sex: String?): CategoryMainRequest {
        if (!sex.isNullOrEmpty()) {
            putString("sex", sex)
        }
        return this
    }
}
