/*
 * Tracks how long and how far a book is read in one reader page host, and turns that into server
 * uploads, tracking events and an automatic add-to-shelf. Each opened chapter gets a ReadingTrace
 * whose timer starts on open; when the chapter changes, pauses or the reader exits, the elapsed
 * seconds are recorded, added to a running total and uploaded, and progress is uploaded if it
 * changed. The running total and the count of distinct opened chapters decide when the book is
 * offered to the shelf. On exit, a book left off the shelf is deleted locally unless the other
 * opener still shows it. attach registers activity callbacks that switch listen mode; detach
 * removes them.
 */
package com.dz.business.reader.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import app.reader.request.ReaderApi
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.reader.data.BookEndFid
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.ui.page.BookOpener
import com.dz.business.reader.ui.page.ReaderPageHost
import com.dz.business.repository.entity.BookEntity
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.NetworkUtils
import com.dz.foundation.network.requester.RequestException
import data.migration.MigrationRepository
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.ReaderKv
import reader.xo.base.DocInfo
import settings.ReadSettings
import app.shelf.ShelfCallback
import app.shelf.ShelfDataSource
import app.shelf.ShelfView

class ReadBehaviourManager(private val bookOpener: ReaderPageHost) {

    private var bookId = ""
    private var chapterId = ""

    /**
     * onStart blocks further shelf requests until onError releases the block; onBookSelected also
     * sets addingToShelf, which is never cleared here, so shouldAutoAddShelf stays false for the
     * rest of this manager's life.
     */
    private val addShelfCallback = object : ShelfCallback() {
        override fun onStart() {
            addShelfBlocked = true
        }

        override fun onError(error: RequestException) {
            addShelfBlocked = false
        }

        override fun onBookSelected(bookInfo: BookEntity) {
            addingToShelf = true
            addShelfBlocked = false
            ShelfDataSource.get().observeBookEntity().setValue(bookInfo)
        }
    }

    private var bookOpenBean: BookOpenBean? = null
    private var trackOpened = false
    private var firstChapterId = ""
    private var currentReadingTrace: ReadingTrace? = null
    /**
     * A set, so reopening a chapter counts once toward the chapter threshold: opening a, b, a
     * gives a size of 2.
     */
    private val openedChapterIds = mutableSetOf<String>()
    /**
     * Paired with lastUploadedFid; a progress upload is sent only when either differs from the
     * last one sent.
     */
    private var lastUploadedProgress = 0
    private var lastUploadedFid = ""
    private var addingToShelf = false
    private var addShelfBlocked = false
    /**
     * Seconds already recorded by recordReadTime across all chapters; totalReadCount adds the
     * running, unrecorded part.
     */
    private var accumulatedReadCount = 0
    /**
     * Set only through setListenMode; while true, chapter-switch events are ignored and
     * resumeTiming does nothing for an AudioOpener.
     */
    private var listenModeActive = false


    fun onChapterSwitch(bookId: String, chapterId: String) {
        if (listenModeActive) return
        // Despite the name, the called method restarts the timer from now when the event is for
        // the current book and chapter.
        stopTimingIfCurrent(bookId, chapterId)
    }

    /** Progress the page has already saved; an upload of the same progress is skipped. */
    fun recordProgress(progress: Int) {
        lastUploadedProgress = progress
    }

    fun onChapterPaused(bookId: String, chapterId: String) {
        readPause()
    }

    fun openChapter(bookId: String, chapterId: String, info: DocInfo?, isPreOpen: Boolean) {
        // An empty chapter id changes nothing, so it never becomes the first chapter or enters the
        // opened set.
        if (chapterId.isEmpty()) return

        this.bookId = bookId

        // A pre-open only prepares a chapter, so it neither becomes the current chapter nor counts
        // toward the shelf threshold.
        if (!isPreOpen) {
            this.chapterId = chapterId
            openedChapterIds.add(chapterId)
        }

        // The first non-empty chapter opened triggers the enter and start-chapter events exactly
        // once; later chapters send their start event from startReadingTrace instead.
        if (firstChapterId.isEmpty()) {
            firstChapterId = chapterId
            scheduleChapterOpenTrack(bookId, chapterId)
        }

        // 更新或创建 ReadBehaviour
        val behaviour = currentReadingTrace
        if (behaviour == null) {
            startReadingTrace(bookId, chapterId, info, true)
        } else if (!TextUtils.equals(behaviour.chapterId, chapterId)) {
            doEndAndStart(bookId, chapterId, info, behaviour)
        } else {
            endReadingTrace(behaviour)
            if (info != null) behaviour.docInfo = info
            if (!isAudioNotOnShelf()) resumeTiming()
        }

        Logger.d("ReadBehaviourManager", "chapterOpen=chapterId=${chapterId}")
    }

    fun reportChapterEnd() {
        // Sent with whatever book and chapter were last set by openChapter, which may still be
        // empty if no chapter was opened.
        ReaderApi.getApi().exitReader()
            .setBookId(bookId)
            .setChapterId(chapterId)
            .doRequest()
    }

    fun reportChapterReadTime() {
        if (chapterId.isNotEmpty()) {
            val behaviour = currentReadingTrace
            // Uses the total recorded before this call, so readExit ends the current trace first
            // to include its time; progress falls back to 0 without a trace.
            ReaderTrackUtil.trackExitReader(
                bookId,
                chapterId,
                accumulatedReadCount,
                behaviour?.getReadProgress() ?: 0f,
                isListenMode()
            )
        }
    }

    fun detach() {
        unregisterActivityCallbacks()
    }

    val totalReadCount: Int
        get() = accumulatedReadCount + (currentReadingTrace?.computeElapsedCount() ?: 0)

    val readerName: String
        get() = if (bookOpener.getReaderVM().getIntent()?.shortTag == "1") "短篇阅读器" else "长篇阅读器"

    val openerName: String
        get() = bookOpener.getReaderTag()

    fun isListenMode(): Boolean {
        return bookOpener is AudioOpener
    }

    fun setListenMode(isListenMode: Boolean) {
        listenModeActive = isListenMode
        if (isListenMode) {
            // Records and stops the reading timer, since listening time is not counted as reading
            // here.
            endReadingTrace()
        } else {
            // 切回阅读模式：如果有音频在播放，恢复计时
            (bookOpener as? AudioOpener)?.let {
                if (it.isPlaying()) resumeTiming()
            }
        }
    }

    private fun updateListenMode(activity: Activity, listening: Boolean) {
        // Only an AudioOpener reacts, and only to ReaderActivity; any other activity leaves listen
        // mode as it is.
        if (bookOpener !is AudioOpener || activity !is ReaderActivity) return
        // 只响应当前绑定书的监听状态变化
        val isListenMode = listening &&
            (activity.routeIntent as? ReaderIntent)?.bookId == bookOpener.getReaderVM().getIntent()?.bookId
        // setListenMode runs only on a real change, so repeated resume or pause callbacks do not
        // record time twice.
        if (listenModeActive != isListenMode) {
            setListenMode(isListenMode)
        }
    }

    fun finishReadingTrace() {
        // Only sets the flag; nothing here reads isEnded, so timing and uploads are unaffected.
        currentReadingTrace?.markEnded()
    }

    private fun doEndAndStart(
        bookId: String, chapterId: String, currentDocInfo: DocInfo?, readingTrace: ReadingTrace
    ) {
        // The old trace is ended and its time recorded before the new trace replaces
        // currentReadingTrace, both on the main thread before anything suspends; the end event (its
        // lookup suspends) and the progress upload on IO follow. Reversing the order would record
        // the new chapter's time instead.
        MainScope().launch(Dispatchers.Main.immediate) {
            endReadingTrace(readingTrace)
            startReadingTrace(bookId, chapterId, currentDocInfo, false)
            if (!isAudioNotOnShelf()) ReaderTrackUtil.trackEndReadChapter(readingTrace, isListenMode())
            withContext(Dispatchers.IO) {
                if (!isAudioNotOnShelf()) {
                    uploadReadProgressToServer()
                }
            }
        }
    }

    suspend fun readExit() {
        // Order matters: progress is uploaded before the current trace is ended, and the trace is
        // ended before reportChapterReadTime reads the accumulated total.
        reportChapterEnd()
        uploadReadProgressToServer()
        bookOpener.getReaderVM().updateBookShelfIndex()
        currentReadingTrace?.let { onChapterReadingEnd(it) }
        reportChapterReadTime()
        // When the book qualifies for auto-add and the network is up, the shelf check is launched
        // and the local cleanup below is skipped.
        if (shouldAutoAddShelf() && NetworkUtils.isNetworkAvailable(AppModule.getApplication())) {
            checkAutoAddShelf()
            return
        }
        // The other opener still has this book, so its local data is kept.
        if (shouldSkipReadExit()) {
            return
        }
        clearNotOnShelf()
    }

    suspend fun bookIsOnShelf(): Boolean {
        // A book missing from the local database counts as not on the shelf.
        val bookEntity = withContext(Dispatchers.IO) {
            MigrationRepository.getBookDao().findBook(bookId)
        } ?: return false
        return bookEntity.add_to_shelf == 1
    }

    suspend fun clearNotOnShelf() {
        // Runs on the caller's dispatcher. Nothing is deleted for a missing book or one with
        // add_to_shelf equal to 1.
        val book = MigrationRepository.getBookDao().findBook(bookId) ?: return
        if (book.add_to_shelf == 1) return
        MigrationRepository.getBookDao().deleteByBids(arrayOf(book.bid))
        val bookId = this.bookId
        // Chapters are deleted by this manager's bookId, while the book row uses the stored bid.
        MigrationRepository.getChapterDao().deleteByBids(arrayOf(bookId))
    }

    private suspend fun onChapterReadingEnd(behaviour: ReadingTrace) {
        // While the audio side handles this book, no end event is sent and no time is recorded.
        if (isAudioNotOnShelf()) return
        ReaderTrackUtil.trackEndReadChapter(behaviour, isListenMode())
        endReadingTrace(behaviour)
    }

    private fun checkAutoAddShelf() {
        // Checked again because this is also called on every doc-info update; the database lookup
        // only runs once the thresholds are reached.
        if (!shouldAutoAddShelf()) return
        MainScope().launch {
            val isOnShelf = withContext(Dispatchers.IO) {
                bookIsOnShelf()
            }
            Logger.d("ReadBehaviourManager", "checkAutoAddShelf  bookIsOnShelf=${isOnShelf}")
            if (!isOnShelf) {
                addBookToShelf()
            }
        }
    }

    private fun shouldSkipReadExit(): Boolean {
        // An AudioOpener defers to a BookOpener showing the same book, and a BookOpener defers to
        // the audio singleton holding it.
        return if (bookOpener is AudioOpener) {
            BookOpener.isShowingBook(bookId)
        } else {
            AudioOpener.instance.isSameBook(bookId)
        }
    }

    fun onBookOpened(bookOpenBean: BookOpenBean) {
        this.bookOpenBean = bookOpenBean
        // The 100 ms delay gives openChapter the chance to set firstChapterId; if it has not, the
        // event is sent later from scheduleChapterOpenTrack.
        TaskManager.delayTask(100L) {
            trackBookOpenOnce()
        }
    }

    private fun trackBookOpenOnce() {
        if (!trackOpened) {
            val openBean = bookOpenBean
            // Needs both the open bean and the first chapter; whichever arrives second sends the
            // event, and trackOpened keeps it to one send.
            if (openBean != null && firstChapterId.isNotEmpty()) {
                trackOpened = true
                val firstTimeRead = openBean.isFirstTimeRead == 1
                ReaderTrackUtil.trackEnterReader(
                    bookId,
                    firstChapterId,
                    firstTimeRead,
                    openBean.bookIsFirst == 1,
                    readerName,
                    isListenMode()
                )
                // Cleared so the bean is not kept after the single event.
                bookOpenBean = null
            }
        }
    }

    fun onDocInfoUpdated(info: DocInfo?) {
        val behaviour = currentReadingTrace
        // Only a doc for the trace's own chapter replaces its page data; a null info never matches
        // a chapter id.
        if (behaviour != null && TextUtils.equals(info?.fid, behaviour.chapterId)) {
            behaviour.docInfo = info
        }
        checkAutoAddShelf()
    }

    val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
            updateListenMode(activity, false)
        }

        override fun onActivityResumed(activity: Activity) {
            updateListenMode(activity, true)
        }

        override fun onActivitySaveInstanceState(
            activity: Activity, outState: Bundle
        ) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }
    }

    fun attach() {
        registerActivityCallbacks()
    }

    private fun registerActivityCallbacks() {
        // Attach ActivityLifecycle 阅读行为
        unregisterActivityCallbacks()
        // The preceding unregister keeps a repeated attach from registering the same callbacks
        // twice.
        AppModule.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    private fun unregisterActivityCallbacks() {
        // Detach ActivityLifecycle 阅读行为
        AppModule.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    private fun shouldAutoAddShelf(): Boolean {
        // Mode 1 turns auto-add off entirely.
        if (ReadSettings.getAddShelfMode() == 1) return false
        if (addingToShelf) return false
        if (addShelfBlocked) return false
        val chapterCount = openedChapterIds.size
        // Either threshold is enough: enough distinct chapters opened, or enough counted reading
        // seconds.
        return chapterCount >= ReaderKv.autoAddShelfChapterNum || totalReadCount >= ReaderKv.autoAddShelfTime
    }

    private suspend fun uploadReadProgressToServer() {
        // Doc info and progress are read on the main thread even when this runs from an IO
        // context.
        val docInfo = withContext(Dispatchers.Main) {
            bookOpener.getCurrentDocInfo()
        } ?: return
        val fid = docInfo.fid
        // Book-end and default chapter ids carry no real progress, so nothing is uploaded for
        // them.
        if (BookEndFid.isBookEndFid(fid) || bookOpener.getReaderVM().isDefaultFid(fid)) return
        val progress = withContext(Dispatchers.Main) {
            bookOpener.getReaderVM().countChapterProgress(
                docInfo, bookOpener.getCurrentPage()
            )
        }
        if (!progress.tracking) return
        if (lastUploadedProgress != progress.progress || lastUploadedFid != fid) {
            lastUploadedProgress = progress.progress
            lastUploadedFid = fid
            // The character index within the chapter is sent as the read-words value.
            val offset = docInfo.charIndex
            Logger.d("getCurrentChapterProgress", "1317上报进度 ${docInfo.bookName}  上报进度${progress.progress}  ${docInfo.chapterName}   ${fid}  offset = ${offset}")
            ReaderApi.getApi().reportReadProgress()
                .setBookId(bookId)
                .setChapterId(fid)
                .setReadWords(offset)
                .setReadPercent(progress.progress.toString())
                .doRequest()
        }
    }

    private fun scheduleChapterOpenTrack(bookId: String, chapterId: String) {
        trackBookOpenOnce()
        // If the enter event already went out, the start event follows after 100 ms; otherwise it
        // waits 2000 ms, leaving time for onBookOpened's delayed enter event to be sent first.
        if (trackOpened) {
            TaskManager.delayTask(100L) {
                ReaderTrackUtil.trackStartReadChapter(
                    bookId,
                    chapterId,
                    (bookOpener.getReaderVM()).getIntent()?.tagDotInfoVo,
                    (bookOpener.getReaderVM()).getIntent()?.collectionDotInfoVo,
                    isListenMode()
                )
            }
        } else {
            TaskManager.delayTask(2000L) {
                ReaderTrackUtil.trackStartReadChapter(
                    bookId,
                    chapterId,
                    (bookOpener.getReaderVM()).getIntent()?.tagDotInfoVo,
                    (bookOpener.getReaderVM()).getIntent()?.collectionDotInfoVo,
                    isListenMode()
                )
            }
        }
    }

    private fun addBookToShelf() {
        val addStatus = if (bookOpener is BookOpener) {
            "阅读加入"
        } else {
            "听书加入"
        }
        // When no ShelfView is available no request is made and the callback never runs.
        ShelfView.get()
            ?.requestBookAction(
                bookId, chapterId, openerName, addStatus, addShelfCallback
            )
    }

    private fun isAudioNotOnShelf(): Boolean {
        // True when this is a BookOpener that is not resumed while the audio singleton holds the
        // same book; timing and chapter events are then skipped here.
        val isSoloOpener = bookOpener is BookOpener && !bookOpener.isResumed()
        return (isSoloOpener && AudioOpener.instance.isSameBook(bookId))
    }

    private fun recordReadTime(behaviour: ReadingTrace?) {
        // Empty-block chapters never count as read time.
        if (behaviour == null || behaviour.isEmptyBlock()) return
        val count = behaviour.computeElapsedCount()
        // Fewer than 3 seconds is dropped and the timer keeps its start, so those seconds are not
        // added anywhere.
        if (count < 3) return
        accumulatedReadCount += count
        behaviour.addReadCount(count)
        ReaderApi.getApi().uploadReadTime()
            .setBookId(behaviour.bookId)
            .setChapterId(behaviour.chapterId)
            .setReadSeconds(count)
            .setType(if (isListenMode()) 1 else 0)
            .doRequest()
    }

    private fun startReadingTrace(bookId: String, chapterId: String, info: DocInfo?, isFirstChapter: Boolean) {
        // Replaces the previous trace without recording it, so callers record the old one first.
        currentReadingTrace = ReadingTrace()
        currentReadingTrace?.let {
            it.bookId = bookId
            it.chapterId = chapterId
            it.docInfo = info
        }
        if (!isAudioNotOnShelf()) resumeTiming()
        // The first chapter's start event comes from scheduleChapterOpenTrack instead, so it is
        // not sent twice.
        if (!isFirstChapter && !isAudioNotOnShelf()) {
            ReaderTrackUtil.trackStartReadChapter(
                bookId,
                chapterId,
                (bookOpener.getReaderVM()).getIntent()?.tagDotInfoVo,
                (bookOpener.getReaderVM()).getIntent()?.collectionDotInfoVo,
                isListenMode()
            )
        }
    }

    private fun endReadingTrace(behaviour: ReadingTrace? = null, forceEnd: Boolean = false) {
        // forceEnd records time even when the audio side holds the book, as readPause needs.
        if (!forceEnd && isAudioNotOnShelf()) return
        val target = behaviour ?: currentReadingTrace
        recordReadTime(target)
        // Stops the current trace, which is the target in every call shown here, so it is not
        // recorded again.
        stopRecordTime()
    }

    private fun setReadingTraceStatus(status: Int) {
        currentReadingTrace?.markStatus(status)
    }

    private fun readPause() {
        // Records and stops the timer, then uploads progress in a background task.
        endReadingTrace(forceEnd = true)
        TaskManager.launchTask {
            uploadReadProgressToServer()
        }
    }

    fun onReadEvent(bookId: String, chapterId: String, event: Int) {
        when (event) {
            3 -> onChapterSwitch(bookId, chapterId)
            4 -> onChapterPaused(bookId, chapterId)
            6 -> onChapterPaused(bookId, chapterId)
        }
    }

    private fun stopRecordTime() {
        Logger.d("ReadBehaviourManager", "stopRecordTime check isListenMode=${isListenMode()} ")
        currentReadingTrace?.stopTiming()
    }

    private fun resumeTiming() {
        // Timing starts for a reading opener, or for an AudioOpener that is not in listen mode.
        if (!isListenMode() || !listenModeActive) {
            currentReadingTrace?.startTiming()
        }
    }

    private fun stopTimingIfCurrent(bookId: String, chapterId: String) {
        val isCurrentChapter = TextUtils.equals(chapterId, this.chapterId) && TextUtils.equals(this.bookId, bookId)
        if (isCurrentChapter) {
            resumeTiming()
        }
    }

    // 计时器
    class ReadingTrace {
        var bookId = ""
        var chapterId = ""
        var docInfo: DocInfo? = null
            set(value) {
                field = value
                if (value != null) {
                    pageCount = value.pageCount
                    pageIndex = value.pageIndex
                }
            }

        var pageCount = 1
        var pageIndex = 0

        fun getReadProgress(): Float {
            try {
                if (pageCount <= 0) return 0.0f
                // pageIndex is zero-based: index 2 of 7 pages gives 3/7, about 0.4286, rounded
                // half up to 0.43.
                var progress = (pageIndex + 1f) / pageCount
                val bigDecimal = BigDecimal(progress.toString())
                val scaleValue = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP)
                progress = scaleValue.toFloat()
                return progress
            } catch (throwable: Throwable) {
                // -1 marks a failed calculation, distinct from the 0 returned for no pages.
                return -1f
            }
        }

        var statusCode = 0
            private set
        private var statusSet = false
        private var ended = false
        /**
         * 0 means never started and -1 means stopped; both make computeElapsedCount return 0.
         */
        private var startTime = 0L
        private var readCount = 0

        fun markStatus(status: Int) {
            statusSet = true
            statusCode = status
        }

        fun markEnded() {
            ended = true
        }

        fun isStatusSet() = statusSet

        fun isEnded() = ended

        fun startTiming() {
            startTime = SystemClock.elapsedRealtime()
        }

        fun stopTiming() {
            startTime = -1
        }

        fun addReadCount(count: Int) {
            readCount += count
        }

        fun computeElapsedCount(): Int {
            if (startTime <= 0) return 0
            if (isEmptyBlock()) return 0
            val elapsed = ((SystemClock.elapsedRealtime() - startTime) / 1000).toInt()
            val charCount = docInfo?.charCount ?: 0
            if (charCount <= 0) return 0
            // Seconds are capped at a third of the chapter's characters: 120 seconds on a
            // 300-character chapter counts as 100, and no character count gives 0.
            return elapsed.coerceAtMost(charCount / 3)
        }

        /**
         * Recorded seconds plus the running, unrecorded part.
         */
        fun getTotalReadCount(): Int = readCount + computeElapsedCount()

        fun isEmptyBlock(): Boolean {
            return (docInfo?.file?.tag as? EmptyBlockInfo)?.blockType == 1
        }
    }

}
