/*
 * Implements BridgeContract for the reader module. It answers callers with reader activity class
 * names, book and chapter ids read from the activity stack, and controls for TTS and the audio
 * window. The class has no fields, so each method reads the activity stack or the player
 * singletons when it is called. fetchBookType runs a reader config request and passes a book type
 * string, which defaults to "0", to the callback in the end handler.
 */
package app.reader.event

import app.bridge.BridgeContract
import app.event.callback.ResultCallback
import app.reader.request.ReaderApi
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.ui.page.AudioActivity
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.withEnd
import com.dz.foundation.network.withSuccess
import kotlin.jvm.internal.Ref

/**
 * @Description: 阅读模块Bridge
 */
class ReaderBridge : BridgeContract {


    override fun initConfig() {
        ReaderConfigHelper.initDefaultConfig(AppModule.application)
    }

    /**
     * 获取跳转到ReaderActivity Activity的名字
     */
    override fun readerActivityName(): String {
        return ReaderActivity::class.java.name
    }

    /**
     * 获取跳转到AudioActivity Activity的名字
     */
    override fun audioActivityName(): String {
        return AudioActivity::class.java.name
    }

    /**
     * Returns the same name as readerActivityName.
     */
    override fun readerActivityClassName(): String {
        return ReaderActivity::class.java.name
    }

    override fun readerBookId(): String? {
        val activityStack = ActivityStack.instance
        val topActivity = activityStack.findActivity(ReaderActivity::class.java.name)
        if (topActivity != null && topActivity is ReaderActivity) {
            // A book id is returned only when the ReaderActivity found is at index size minus 2,
            // i.e. the second-to-last entry; for example, with 5 activities it must sit at index
            // 3, and otherwise the result is null.
            return if (activityStack.indexOf(topActivity) == activityStack.size() - 2) topActivity.bookId else null
        }
        return null
    }

    override fun currentBookId(): String? {
        val topActivity = ActivityStack.instance.topActivity()
        // Non-null only while a ReaderActivity is the top activity.
        return if (topActivity != null && topActivity is ReaderActivity) {
            topActivity.bookId
        } else {
            null
        }

    }

    override fun currentChapterId(): String? {
        val topActivity = ActivityStack.instance.topActivity()
        return if (topActivity != null && topActivity is ReaderActivity) {
            topActivity.chapterId
        } else {
            null
        }

    }


    /**
     * Does nothing when TTS is not active.
     */
    override fun pauseTtsIfActive() {
        if (TtsPlayer.instance.isActive()) {
            TtsPlayer.instance.exit(true)
        }
    }

    override fun isTtsPlaying(): Boolean {
        return TtsPlayer.instance.isPlaying()
    }

    override fun showAudioWindow() {
        AudioOpener.instance.showAudioWindow()
    }

    /**
     * Refreshes only when the reader is the top activity; otherwise nothing happens.
     */
    override fun refreshReaderBookState() {
        val topActivity = ActivityStack.instance.topActivity()
        if (topActivity is ReaderActivity) {
            topActivity.refreshBookState()
        }
    }

    /**
     * Unlike pauseTtsIfActive, this also hides the audio window, whether or not TTS was active.
     */
    override fun stopTts() {
        if (TtsPlayer.instance.isActive()) {
            TtsPlayer.instance.exit(true)
        }
        AudioOpener.instance.hideAudioWindow()
    }

    override fun fetchBookType(bookId: String, callback: ResultCallback) {
        // ObjectRef lets the success and end lambdas share one mutable value. It starts at "0",
        // which is what the callback receives when the response has no data or a null shortTag.
        val bookType = Ref.ObjectRef<String>()
        bookType.element = "0"
        ReaderApi.getApi().getReaderConfig().apply {
            setBookId(bookId).withSuccess {
                val data = it.data
                if (data != null) {
                    val shortTag = data.shortTag
                    if (shortTag != null) {
                        bookType.element = shortTag.toInt().toString()
                        Logger.log("1123获取书籍类型", "response ${bookType.element}")
                    }
                }
            }.withEnd {
                Logger.log("1123获取书籍类型", "callback ${bookType.element}")
                // The callback is invoked only here, in the end handler, with whatever value the
                // success handler left.
                callback.onResult(bookType.element)
            }.fetch()
        }
    }


    override fun supportsAudio() {

    }

}
