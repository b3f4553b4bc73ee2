/*
 * Builds the 1126 collection request; both setters put their argument with no check, empty strings
 * included, and return this for chaining.
 */
package store.network

import app.request2.BaseRequest
import params.putString
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.StoreRequest1126Data

/** 书城 1126 请求 */
class StoreRequest1126 : BaseRequest<HttpResponseModel<StoreRequest1126Data>>() {

    fun setCollectionId(collectionId: String) = apply {
        putString("collectionId", collectionId)
    }

    fun setPageFlag(pageFlag: String) = apply {
        putString("pageFlag", pageFlag)
    }
}
