/*
 * Fetches the playable resources of one chapter and reports them to a LoadCallback. Both public
 * load methods funnel into requestChapter, which builds a preload request carrying the stored
 * source fields, cancels whatever request is still in flight and fetches the new one. Responses
 * become a LoadChapterResult: success stamps load timings and origin book data on the payload,
 * while server failures and network errors become ERROR results. The two setters must run before a
 * load for their values to be sent.
 */
package com.dz.business.video.feed.detail.vm

import android.os.SystemClock
import app.network.video.VideoApi
import app.network.video.VideoPreloadRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.detail.data.LoadChapterResult
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.onEnd
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.network.requester.RequestException

class ChapterLoader {

    /**
     * Request in flight, or null once the last one has ended. At most one is kept.
     */
    private var request: VideoPreloadRequest? = null

    private var sourceFrom: String? = null
    private var pageSource: String? = null

    /**
     * 请求视频资源
     */
    fun loadChapter(bookId: String, chapterId: String, callback: LoadCallback) {
        // Plain load: in-task-first flag on, end data off, no online-first flag.
        requestChapter(true, false, bookId, chapterId, null, callback)
    }

    /**
     * 请求视频资源
     */
    fun loadChapterOptions(
        bookId: String,
        chapterId: String,
        needEnd: Boolean,
        onlyOnlineFirstFlagStr: Boolean?,
        callback: LoadCallback
    ) {
        // Option load: in-task-first flag off. The caller controls end data and the online-first
        // flag, which may be null.
        requestChapter(false, needEnd, bookId, chapterId, onlyOnlineFirstFlagStr, callback)
    }

    fun setPageSource(source: String?) {
        this.pageSource = source
    }

    fun setSourceFrom(source: String?) {
        sourceFrom = source
    }


    private fun requestChapter(
        needInTaskFirstFlag: Boolean,
        needEnd: Boolean,
        bookId: String,
        chapterId: String,
        onlyOnlineFirstFlagStr: Boolean?,
        callback: LoadCallback
    ) {
        // Taken before the request is built, so the recorded duration spans the whole round trip.
        val startTime = SystemClock.elapsedRealtime()
        val newRequest = VideoApi.getApi()
            .preloadVideo()
            .withPlayOptions(
                needInTaskFirstFlag,
                needEnd,
                bookId,
                chapterId,
                sourceFrom,
                onlyOnlineFirstFlagStr,
                pageSource
            )
            .onStart {
                notifyStart(callback)
            }
            .onSuccess { result ->
                handleLoadResult(startTime, bookId, chapterId, callback, result)
            }
            .onError { exception ->
                handleLoadError(bookId, chapterId, callback, exception)
            }.onEnd {
                clearRequest()
            }

        // Cancels any previous request before storing the new one, so a quick second load replaces
        // the first.
        this.request?.let {
            it.cancel();
            Logger.logHelper.log("ChapterLoader", "loadingRequest=$it cancel")
        }
        this.request = newRequest;
        // Fetched only after the field is set, so callbacks that clear it act on the new request.
        newRequest.fetch()
    }


    private fun notifyStart(loadCallback: LoadCallback) {
        loadCallback.onStart();
    }

    private fun clearRequest() {
        request = null;
    }

    private fun handleLoadResult(
        startTime: Long,
        bookId: String,
        chapterId: String,
        loadCallback: LoadCallback,
        result: HttpResponseModel<VideoLoadInfo>
    ) {
        if (result.isSuccess) {
            result.data?.let {
                // Start and end both use elapsedRealtime, so loadEndTime minus loadStartTime is
                // the load duration. For example, 1200 and 1650 give 450 ms.
                it.loadStartTime = startTime
            };
            result.data?.let {
                it.loadEndTime = SystemClock.elapsedRealtime()
            }
            // Copies the chapter's own book id and name into the read-end response so that it
            // carries its source book.
            result.data?.readEndResponse?.apply {
                originBookId = result.data?.bookId
                originBookName = result.data?.bookName
            }
            val loadChapterResult = LoadChapterResult(bookId, chapterId)
            loadChapterResult.videoLoadInfo = result.data
            loadChapterResult.resultCode = LoadChapterResult.ResultCode.SUCCESS
            loadChapterResult.message =
                result.data?.msg;
            loadCallback.onResult(loadChapterResult)
        } else {
            // Server-side failure: the data is still passed along, and the message comes from the
            // response rather than the payload.
            val loadChapterResult = LoadChapterResult(bookId, chapterId)
            loadChapterResult.videoLoadInfo = result.data
            loadChapterResult.resultCode = LoadChapterResult.ResultCode.ERROR
            loadChapterResult.message = result.msg
            loadCallback.onResult(loadChapterResult)
        }
    }

    private fun handleLoadError(
        bookId: String,
        chapterId: String,
        loadCallback: LoadCallback,
        throwable: RequestException
    ) {
        val loadChapterResult = LoadChapterResult(bookId, chapterId)
        loadChapterResult.resultCode = LoadChapterResult.ResultCode.ERROR
        // A request exception always yields this fixed user-facing message, with the exception
        // attached for callers that need the details.
        loadChapterResult.message = "网络异常，请稍后重试"
        loadChapterResult.exception = throwable
        loadCallback.onResult(loadChapterResult)
    }

    /**
     * Callers get onStart when the request starts and a LoadChapterResult for both success and
     * failure.
     */
    interface LoadCallback {
        fun onStart();
        fun onResult(result: LoadChapterResult)
    }

}
