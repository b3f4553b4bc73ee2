package app.reader.request

import app.request.ext.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.BookTypeData

/**
 * Parsed as HttpResponseModel<BookTypeData>; setBookId returns this so calls chain.
 */
class BookTypeRequest() : BaseRequest<HttpResponseModel<BookTypeData>>() {

    fun setBookId(bookId: String): BookTypeRequest = this.apply {
        // 设置请求参数
        putString("bookId", bookId)
    }

}
