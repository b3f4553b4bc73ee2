/*
 * Builds the chapter-open request, adding all four parameters in one chained call.
 */
package app.reader.request

import params.putInt
import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.ChapterOpenBean

class ChapterOpenRequest : BaseRequest<HttpResponseModel<ChapterOpenBean>>() {
    
    fun setChapterOpenParams(
        bookId: String,
        chapterId: String,
        ver: String?,
        isOrderPage: Int
    ): ChapterOpenRequest {
        putString("bookId", bookId)
        putString("chapterId", chapterId)
        // A null ver is sent as an empty string, so the ver key is always present.
        putString("ver", ver ?: "")
        putInt("isOrderPage", isOrderPage)
        return this
    }
}
