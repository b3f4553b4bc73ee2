package com.dz.business.video.feed.detail.data

import com.dz.business.video.data.VideoLoadInfo
import com.dz.foundation.network.requester.RequestException

/**
 * 一次章节（剧集）加载的结果
 */
class LoadChapterResult(val bookId: String?, val chapterId: String?) {

    enum class ResultCode {
        SUCCESS,
        ERROR
    }

    var resultCode: ResultCode = ResultCode.ERROR
    var videoLoadInfo: VideoLoadInfo? = null
    var message: String? = null
    var exception: RequestException? = null

    /** The loaded info under the other name the enter flow sets it by. */
    var loadInfo: VideoLoadInfo?
        get() = videoLoadInfo
        set(value) {
            videoLoadInfo = value
        }

    val isSuccess: Boolean
        get() = resultCode == ResultCode.SUCCESS
}
