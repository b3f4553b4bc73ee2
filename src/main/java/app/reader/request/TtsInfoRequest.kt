/*
 * Builds the TTS info request. Unlike most requests here, bookId and chapterId are sent as longs,
 * so callers must pass Long values; orderSecretKey and tone are sent as strings.
 */
package app.reader.request

import params.putLong
import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.TtsInfo

class TtsInfoRequest : BaseRequest<HttpResponseModel<TtsInfo>>() {
    
    fun setTtsParams(
        bookId: Long,
        chapterId: Long,
        orderSecretKey: String,
        tone: String
    ): TtsInfoRequest {
        putLong("bookId", bookId)
        putLong("chapterId", chapterId)
        putString("orderSecretKey", orderSecretKey)
        putString("tone", tone)
        return this
    }
}
