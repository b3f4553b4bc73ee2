/*
 * Builds the exit-reader request with two independent chained setters. A parameter is sent only if
 * its setter is called.
 */
package app.reader.request

import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.ExitReaderUploadResult

class ExitReaderRequest : BaseRequest<HttpResponseModel<ExitReaderUploadResult>>() {

    fun setBookId(bookId: String): ExitReaderRequest {
        putString("bookId", bookId)
        return this
    }

    /**
     * Returns this, so the call can follow setBookId in one chain.
     */
    fun setChapterId(chapterId: String): ExitReaderRequest {
        putString("chapterId", chapterId)
        return this
    }
}
