/*
 * Builds the book-open request. The setter always sends bookId, source and widget, and it adds
 * chapterId, nextBookId and content only when they carry a value.
 */
package app.reader.request

import params.putInt
import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.BookOpenBean

class BookOpenRequest : BaseRequest<HttpResponseModel<BookOpenBean>>() {
    
    fun setBookOpenParams(
        bookId: String,
        chapterId: String?,
        source: String,
        widget: Boolean,
        nextBookId: String?,
        content: Boolean?
    ): BookOpenRequest {
        putString("bookId", bookId)
        if (!chapterId.isNullOrEmpty()) {
            putString("chapterId", chapterId)
        }
        putString("source", source)
        // widget is encoded as 1 for true and 2 for false, so it is never sent as 0.
        putInt("widget", if (widget) 1 else 2)
        
        if (!nextBookId.isNullOrEmpty()) {
            putString("nextBookId", nextBookId)
        }

        // content is sent as 1 only when it is true; both false and null omit the key.
        if (content == true) {
            putInt("content", 1)
        }


        return this
    }
}
