/*
 * Builds the read-time upload with four independent chained setters, each adding one parameter. A
 * skipped setter leaves its key out.
 */
package app.reader.request

import params.putInt
import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.UploadReadTimeResult

class UploadReadTimeRequest : BaseRequest<HttpResponseModel<UploadReadTimeResult>>() {

    /**
     * 剧id
     */
    fun setBookId(bookId: String): UploadReadTimeRequest {
        putString("bookId", bookId)
        return this
    }

    /**
     * 当前章节id
     */
    fun setChapterId(chapterId: String): UploadReadTimeRequest {
        putString("chapterId", chapterId)
        return this
    }

    /**
     * 上报类型
     */
    fun setType(type: Int): UploadReadTimeRequest {
        // type is passed through as given; this setter does not check its value.
        putInt("type", type)
        return this
    }

    /**
     * 阅读秒数
     */
    fun setReadSeconds(readSeconds: Int): UploadReadTimeRequest {
        putInt("readSeconds", readSeconds)
        return this
    }

    /**
     * Declares an empty companion object, which other code can extend with companion extension
     * functions.
     */
    companion object
}
