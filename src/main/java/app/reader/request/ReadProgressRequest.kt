/*
 * Builds the read-progress report with four independent chained setters. Each call adds its value,
 * so any parameter whose setter is skipped is not sent.
 */
package app.reader.request

import params.putInt
import params.putString
import app.request2.BaseRequest
import com.dz.business.base.network.HttpResponseModel

/**
 * 上报用户阅读进度
 */
class ReadProgressRequest : BaseRequest<HttpResponseModel<Any>>() {
    /**
     * 剧id
     */
    fun setBookId(bookId: String): ReadProgressRequest {
        putString("bookId", bookId)
        return this
    }
    /**
     * 当前章节id
     */
    fun setChapterId(chapterId: String): ReadProgressRequest {
        putString("chapterId", chapterId)
        return this
    }
    /**
     * 当前阅读字数
     */
    fun setReadWords(readWords: Int): ReadProgressRequest {
        // readWords is sent as an int while readPercent is sent as a string, so callers format the
        // percentage themselves.
        putInt("readWords", readWords)
        return this
    }

    /**
     * 当前阅读百分比
     */
    fun setReadPercent(readPercent: String): ReadProgressRequest {
        putString("readPercent", readPercent)
        return this
    }
}
