/*
 * Builds and sends the reader's analytics events: entering and leaving the reader, starting and
 * ending a chapter, and text-to-speech playback and errors. Each public method first calls
 * getReaderEventProperties, which loads the book and chapter rows through MigrationRepository on
 * the IO dispatcher and flattens them into one ReadingProperties object. The event builder from
 * the shared TrackEvents instance then gets its event-specific fields plus those properties, and
 * track() sends it. Every method except trackEndReadChapter wraps this in TaskManager.launch so
 * the caller returns at once, while trackEndReadChapter is suspend and runs inside the caller's
 * coroutine.
 */
package com.dz.business.reader.utils

import android.text.TextUtils
import app.track.TrackEvents
import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.TagDotInfoVo
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.track.events.sensor.ReadingTE
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger
import data.migration.MigrationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import reader.ReaderKv

class ReaderTrackUtil {
    companion object {

        /**
         * Both lookups run on Dispatchers.IO, so this can be called from a main-thread coroutine.
         * A missing book or chapter row still yields a complete properties object filled with the
         * defaults below.
         */
        private suspend fun getReaderEventProperties(
            bookId: String,
            chapterId: String?
        ): ReadingTE.ReadingProperties {
            // These defaults (empty strings, zeros, false) are what gets reported for any field
            // whose row is not found. Events are still sent with them.
            var bookName = ""
            var chapterName = ""
            var chapterIndex = 0
            var buyWay = ""
            var chapterTotal = 0
            var chapterWordNumber = 0
            var chargeable = false
            var serialStatus = ""
            var source = ""
            var onShelf = false
            
            val bookEntity = withContext(Dispatchers.IO) {
                MigrationRepository.getBookDao().findBook(bookId)
            }
            
            if (bookEntity != null) {
                bookName = bookEntity.book_name ?: ""
                chapterTotal = bookEntity.total_chapter_num ?: 0
                // Only status values 0 and 1 map to labels. Any other value, including null,
                // reports an empty serial status.
                serialStatus = when (bookEntity.status) {
                    0 -> "连载"
                    1 -> "完结"
                    else -> ""
                }
                source = bookEntity.source ?: ""
                // The book counts as on the shelf only when add_to_shelf is exactly 1.
                onShelf = (bookEntity.add_to_shelf == 1)
            }
            
            Logger.log("ReaderTrackUtil", "trackEnterReader chapterId=$chapterId")
            val chapterEntity = withContext(Dispatchers.IO) {
                // A null chapterId is looked up as an empty string, and it is reported the same
                // way below.
                MigrationRepository.getChapterDao().findChapter(bookId, chapterId ?: "")
            }
            
            // A chapterId of "-" followed by the bookId, with no stored chapter, is treated as the
            // cover page. For example, bookId "123" and chapterId "-123" give index -1 and word
            // count 1. That word count of 1 lets the cover pass the skip checks in the chapter
            // events.
            if (chapterEntity == null && chapterId == "-$bookId") {
                chapterName = "封面"
                chapterIndex = -1
                chapterWordNumber = 1
            } else if (chapterEntity != null) {
                chapterName = chapterEntity.chapter_name ?: ""
                chapterIndex = chapterEntity.chapter_num ?: 0
                buyWay = chapterEntity.buy_way ?: ""
                chapterWordNumber = chapterEntity.word_num ?: 0
                // A null charge counts as 0, so the chapter is chargeable only when charge is 1.
                chargeable = (chapterEntity.charge ?: 0) == 1
            }
            
            return ReadingTE.ReadingProperties().apply {
                this.bookId = bookId
                this.bookName = bookName
                this.chapterName = chapterName
                this.chapterId = chapterId ?: ""
                this.chapterIndex = chapterIndex
                this.buyWay = buyWay
                this.chapterTotal = chapterTotal
                this.chapterWordNumber = chapterWordNumber
                this.chargeable = chargeable
                this.serialStatus = serialStatus
                this.source = source
                this.onShelf = onShelf
            }
        }

        fun trackEnterReader(
            bookId: String,
            chapterId: String?,
            isFirstTimeRead: Boolean,
            bookIsFirstRead: Boolean,
            readerType: String,
            isTtsMode: Boolean
        ) {
            // The DB lookup and sending happen in a launched task, so this returns before the
            // event is sent.
            TaskManager.launch {
                val properties = getReaderEventProperties(bookId, chapterId)
                
                TrackEvents.getSharedTrackEvents().enterReader()
                    .apply {
                        // Font size, theme and page-turn style describe the text view and are
                        // attached only outside TTS mode. The tone is attached in every mode.
                        if(!isTtsMode) {
                            fontSize(ReaderConfigHelper.getFontSize().toString())
                            bgColor(ReaderConfigHelper.getThemeName())
                            pageTurning(ReaderConfigHelper.getAnimTypeName())
                        }

                    }
                    .isFirstTimeRead(isFirstTimeRead)
                    .bookIsFirst(bookIsFirstRead)
                    .readerType(readerType)
                    .isListening(isTtsMode)
                    .tone(ReaderKv.ttsVoiceTitle) // 音色名称
                    .applyProperties(properties)
                    .track()
            }
        }

        fun trackExitReader(bookId: String, chapterId: String, totalReadSeconds: Int, rateOfProgress: Float, isTtsMode: Boolean) {
            TaskManager.launch {
                val properties = getReaderEventProperties(bookId, chapterId)
                TrackEvents.getSharedTrackEvents().endReadingBook()
                    // 阅读时长
                    .readingDuration(totalReadSeconds)
                    // 朗读模式
                    .isListening(isTtsMode)
                    // 阅读进度
                    .rateOfProgress(rateOfProgress * 1.0f)
                    
                    .applyProperties(properties)
                    .track()
            }
        }

        fun trackStartReadChapter(
            bookId: String,
            chapterId: String?,
            tag: TagDotInfoVo?,
            coll: CollectionDotInfoVo?,
            isTtsMode: Boolean
        ) {
            TaskManager.launch {
                val properties = getReaderEventProperties(bookId, chapterId)
                // This skips both events when the chapter has no word count and no buy way, which
                // is what a missing chapter row produces. The cover page passes because its word
                // count is 1.
                if (properties.chapterWordNumber <= 0 && TextUtils.isEmpty(properties.buyWay)) {
                    return@launch
                }

                TrackEvents.getSharedTrackEvents().startReadingChapter()
                    //是否在听
                    .setListening(isTtsMode)
                    .applyProperties(properties)
                    .track()
                
                // A second page-view event reuses the same properties and adds tag and collection
                // info. Both may be null and are passed through as given.
                TrackEvents.getSharedTrackEvents().hiveReaderPageView()
                    .withReading(properties)
                    //标签信息
                    .withTag(tag)
                    .withCollection(coll)
                    .withPType("reader")
                    .track()
            }
        }

        /**
         * This is suspend and not launched, so the caller's coroutine waits for the DB lookup and
         * the send. It applies the same skip rule as trackStartReadChapter.
         */
        suspend fun trackEndReadChapter(
            readingTrace: ReadBehaviourManager.ReadingTrace,
            listenMode: Boolean
        ) {
            val properties = getReaderEventProperties(readingTrace.bookId, readingTrace.chapterId)

            if (properties.chapterWordNumber <= 0 && TextUtils.isEmpty(properties.buyWay)) {
                return
            }
            
            val progress = readingTrace.getReadProgress()
            
            TrackEvents.getSharedTrackEvents().endReadingChapter()
                .readingDuration(readingTrace.getTotalReadCount())
                // show score
                .isShowScore(readingTrace.isEnded())
                // score in a chapter
                .isScore(readingTrace.isStatusSet())
                .apply {
                    // Only set score if it exists
                    if (readingTrace.isStatusSet()) {
                         // A score is attached only when one was set. Whether a score was shown
                         // follows isEnded.
                         score(readingTrace.statusCode)
                    }
                }
                .isListening(listenMode)
                .rateOfProgress(progress)
                .apply {
                    // The voice mode label is read from the TTS player only in listen mode.
                    if (listenMode) voiceType(TtsPlayer.instance.playerPresenter.getModeLabel())
                }
                .applyProperties(properties)
                .track()
        }

        fun trackTTS(
            bookId: String,
            chapterId: String,
            action: String,
            tone: String, // 音色名称
            timing: Int,
            voiceType: String,
            speed: String, // 倍速
            startTime: Long?,
            apiEndTime: Long?,
            resEndTime: Long?,
            endTime: Long?
        ) {
            // The four nullable timestamps are forwarded unchanged, and book and chapter
            // properties are applied last.
            TaskManager.launch {
                val properties = getReaderEventProperties(bookId, chapterId)
               
                TrackEvents.getSharedTrackEvents().voiceReading()
                     // 音色名称
                    .setTone(tone)
                    .setTiming(timing)
                    .setVoiceType(voiceType)
                    .setSpeed(speed)
                    .setAction(action)
                    .setStartTime(startTime)
                    .setApiEndTime(apiEndTime)
                    .setResEndTime(resEndTime)
                    .setEndTime(endTime)
                    .applyProperties(properties)
                    .track()
            }
        }

        /**
         * This reports a TTS failure with its code and message plus the same voice settings and
         * book and chapter properties as trackTTS.
         */
        fun trackTTSError(bookId: String, chapterId: String, tone: String, timing: Int, voiceType: String, speed: String, code: String, msg: String) {
            TaskManager.launch {
                val properties = getReaderEventProperties(bookId, chapterId)
                TrackEvents.getSharedTrackEvents().voiceError()
                    .setErrorCode(code)
                    .setErrorMsg(msg)
                    .setTone(tone)
                    .setTiming(timing)
                    .setVoiceType(voiceType)
                    .setSpeed(speed)
                    .applyProperties(properties)
                    .track()
            }
        }
    }
}
