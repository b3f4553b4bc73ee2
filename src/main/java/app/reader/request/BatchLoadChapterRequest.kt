/*
 * Builds a batch chapter-load request whose parameters are all set in one chained call.
 */
package app.reader.request

import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.BatchLoadChapterData

class BatchLoadChapterRequest : BaseRequest<HttpResponseModel<BatchLoadChapterData>>() {
    fun setBatchLoadParams(bookId: String, chapterId: String): BatchLoadChapterRequest {
        putString("bookId", bookId)
        // An empty chapterId leaves the key out entirely rather than sending an empty string.
        if(chapterId.isNotEmpty()){
            putString("chapterId", chapterId)
        }
        return this
    }
}
