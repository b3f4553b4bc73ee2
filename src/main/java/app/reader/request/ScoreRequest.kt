/*
 * Builds the score submission, adding bookId as a string and score as an int in one chained call.
 */
package app.reader.request

import params.putInt
import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.ScoreBean

/**
 * 提交评分
 */
class ScoreRequest: BaseRequest<HttpResponseModel<ScoreBean>>() {
    fun setBookScore(bookId: String, score: Int): ScoreRequest {
        putString("bookId", bookId)
        putInt("score", score)
        return this
    }
}
