/*
 * Builds the book detail request; each setter stores one string parameter and returns the same
 * request so calls can chain.
 */
package app.book.api

import params.putString
import app.request2.BaseRequest
import com.dz.business.base.elvotec.data.BookDetailData
import com.dz.business.base.network.HttpResponseModel

/**
 * API: 1111
 */
class BookDetailRequest : BaseRequest<HttpResponseModel<BookDetailData>>() {

    /**
     * Values are stored as given, with no null or empty check, so an empty string is still sent.
     */
    fun setBookId(bookId: String): BookDetailRequest {
        putString("bookId", bookId)
        return this
    }

    fun setChapterId(chapterId: String): BookDetailRequest {
        putString("chapterId", chapterId)
        return this
    }

    fun setSource(source: String): BookDetailRequest {
        putString("source", source)
        return this
    }
}
