/*
 * Builds a request that carries bookId and chapterId, both set as strings by one setter that
 * returns the same request.
 */
package app.reader.request

import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.IaaTaskRefreshBean

class IaaTaskRefreshRequest : BaseRequest<HttpResponseModel<IaaTaskRefreshBean>>() {

    fun setBookAndChapter(bookId: String, chapterId: String): IaaTaskRefreshRequest {
        putString("bookId", bookId)
        putString("chapterId", chapterId)
        return this
    }
}
