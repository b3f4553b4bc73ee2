/*
 * Implements the ReaderMS service by reading the activity stack and delegating to reader
 * components. Book id, chapter id and page refresh act only when the current activity is a
 * ReaderActivity; otherwise they return null or do nothing. getTopReaderBookId looks up a
 * ReaderActivity anywhere in the stack and checks its position. checkBookIsShort asks the server
 * for the reader config and always reports a tag string through the callback.
 */
package com.dz.business.reader

import readerservice.ReaderMS
import readercallback.BookTypeCallback
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.BookTypeData
import app.reader.request.ReaderApi
import com.dz.business.reader.ui.page.AudioActivity
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderSdkInit
import com.dz.business.base.network.HttpResponseModel
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.AppLogger
import com.dz.foundation.network.onFinally
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess

class ReaderMSImpl : ReaderMS {

    override fun initSdk() {
        ReaderSdkInit.init(AppModule.application)

    }

    override fun isTtsPlaying(): Boolean = TtsPlayer.instance.isPlaying()

    override fun getCurrentBookId(): String? {
        val activity = ActivityStack.currentActivity()
        if (activity != null && activity is ReaderActivity) {
            return activity.bookId
        }
        return null
    }

    override fun getCurrentChapterId(): String? {
        val activity = ActivityStack.currentActivity()
        if(activity != null && activity is ReaderActivity){
           return activity.chapterId
        }
        return null
    }

    override fun refreshReader() {
        val activity = ActivityStack.currentActivity()
        if (activity is ReaderActivity) {
            activity.refreshCurrentPage()
        }
    }

    override fun getReaderActivityName(): String {
        return ReaderActivity::class.java.name
    }

    override fun getTopReaderBookId(): String? {
        (ActivityStack.findActivity(ReaderActivity::class.java.name) as? ReaderActivity)?.let { activity ->
            val index = ActivityStack.indexOf(activity)
            // The found ReaderActivity counts only at index size() - 2; with 5 entries in the
            // stack it must be at index 3, otherwise null is returned.
            val lastIndex = ActivityStack.size() - 2
            return if (index == lastIndex) {
                activity.bookId
            } else {
                null
            }
        }
        return null
    }

    override fun getAudioActivityName(): String {
        return AudioActivity::class.java.name
    }

    override fun getReaderPageName(): String {
        return ReaderActivity::class.java.name
    }

    override fun reset() {

    }

    override fun checkBookIsShort(bookId: String, callback: BookTypeCallback) {
        // Stays "0" when the request fails or the response has no shortTag, so the callback still
        // gets a value.
        var shortTag = "0"
        val task = ReaderApi.getApi().getReaderConfig()
        task.setBookId(bookId).onSuccess<HttpResponseModel<BookTypeData>, _> {
            it.data?.let {data ->
                data.shortTag?.let { tag ->
                    shortTag = tag.toInt().toString()
                    AppLogger.d("1123获取书籍类型","response $shortTag")
                }
            }
        }.onFinally {
            AppLogger.d("1123获取书籍类型","callback $shortTag")
            // Called from onFinally, so the result is delivered on success and failure alike.
            callback.onResult(shortTag)
        }.start()
    }
}
