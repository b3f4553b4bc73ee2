/*
 * Builds the batch order confirmation request. One chained setter adds all five parameters as
 * strings.
 */
package app.reader.request

import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.BatchOrderConfirmBean

class BatchOrderConfirmRequest : BaseRequest<HttpResponseModel<BatchOrderConfirmBean>>() {
    
    fun setBatchOrderConfirmParams(
        bookId: String,
        chapterId: String,
        id: String,
        verifyParam: String,
        bookSource: String
    ): BatchOrderConfirmRequest {
        putString("bookId", bookId)
        putString("chapterId", chapterId)
        putString("id", id)
        putString("verifyParam", verifyParam)
        // bookSource is sent under the key source, not bookSource, so here the parameter name and
        // the key name differ.
        putString("source", bookSource)
        return this
    }
}
