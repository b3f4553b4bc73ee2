/*
 * Builds the collection detail request, which has at most one parameter.
 */
package app.book.api

import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.bookdetail.data.BookCollectionDetailData

/**
 * API: 1128
 */
class CollectionDetailRequest : BaseRequest<HttpResponseModel<BookCollectionDetailData>>() {

    /**
     * A null or empty id is skipped, so no id key is sent.
     */
    fun setId(id: String?): CollectionDetailRequest {
        if (!id.isNullOrEmpty()) {
            putString("id", id)
        }
        return this
    }
}
