/*
 * Builds the voice list request, adding bookId and speechId as string parameters in one chained
 * call that returns the same request.
 */
package app.reader.request

import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.VoiceListConf

/**
 * 获取音色列表
 */
class VoiceListRequest: BaseRequest<HttpResponseModel<VoiceListConf>>() {
    fun setBookAndSpeechId(bookId: String, speechId: String): VoiceListRequest {
        putString("bookId", bookId)
        putString("speechId", speechId)
        return this
    }
}
