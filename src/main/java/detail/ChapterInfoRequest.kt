/*
 * Builds the chapter-info request, which is typed to a Rep1304 response. Each non-null id becomes
 * a string parameter, null ids are skipped, and the same request is returned for chaining.
 */
package detail

import app.requestext.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.detail.data.Rep1304

class ChapterInfoRequest : BaseRequest<HttpResponseModel<Rep1304>>() {

    fun withBookAndChapter(bookId: String?, currentChapterId: String?): ChapterInfoRequest {
        bookId?.let { putString("bookId", it) }
        currentChapterId?.let { putString("currentChapterId", it) }
        return this
    }

}
