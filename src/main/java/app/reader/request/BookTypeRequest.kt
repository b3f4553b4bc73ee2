/*
 * Builds a request that carries only bookId, added as a string by a setter that returns the same
 * request.
 */
package app.reader.request

import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.BookTypeData

class BookTypeRequest : BaseRequest<HttpResponseModel<BookTypeData>>(){
    fun setBookId(bookId: String): BookTypeRequest{
        putString("bookId", bookId)

        return this
    }
}
