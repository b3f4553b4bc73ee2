/*
 * Keeps the single audiobook session: which book and chapter are open, the chapter document and
 * its parsed paragraphs, the playback paragraph index, and a ReaderVM created on demand. A route
 * intent goes through handleRouteIntent into the ReaderVM. The loaded document comes back through
 * refreshDoc, which looks up the book and chapter rows off the main thread and then calls
 * handleBookOpen before openChapter. Each step is reported to the registered AudioListeners.
 * attachActivity starts a TTS session and registers global observers under the page key. exit ends
 * the session at once but runs teardown later, and skips it if a newer session has started by
 * then.
 */
package com.dz.business.reader.ui.page

import android.app.Activity
import android.text.TextUtils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.reader.audio.TtsNotification
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.presenter.AudioChapterOpenPresenter
import com.dz.business.reader.presenter.AudioReaderCallbackPresenter
import com.dz.business.reader.presenter.AudioLoadResultPresenter
import com.dz.business.reader.ui.component.window.AudioWindowComp
import com.dz.business.reader.utils.ReadBehaviourManager
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.ActivityStackUtil
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.router.RouteCore
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.RouteInterceptor

import ad.AdModule
import app.AppModule
import audio.AudioModule
import common.CommonModule
import data.migration.MigrationRepository
import app.livedata.LiveDataProxyFactory
import main.MainModule
import recharge.RechargeModule
import res.R
import window.FloatWindowManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import reader.xo.base.DocInfo
import reader.xo.base.PageInfo
import reader.xo.base.PageType
import reader.xo.base.TextSection
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import reader.xo.utils.XoReaderParseUtil

import tts.xo.base.SectionInfo
import tts.xo.base.XoTts

import java.util.concurrent.CopyOnWriteArraySet

/**
 * 有声书主 opener：实现 ReaderPageHost，管理当前书籍/章节状态、
 * textSections 缓存、TTS 同步状态以及监听器通知。
 */
class AudioOpener private constructor() : ReaderPageHost {

    /**
     * The constructor is private, so this shared instance, taken from InstanceHolder, is the only
     * AudioOpener there is.
     */
    companion object {

        val instance: AudioOpener = InstanceHolder.instance
    }

    /**
     * Set only when a reward ad starts while playback is running. The ad-close handler resumes
     * playback only when this flag is set, and clears it on every close.
     */
    private var pausedByAd: Boolean = false

    // region 播放状态变更通知

    private val audioListeners = CopyOnWriteArraySet<AudioListener>()

    fun addAudioListener(audioListener: AudioListener) {
        audioListeners.add(audioListener)
    }

    fun removeAudioListener(audioListener: AudioListener) {
        audioListeners.remove(audioListener)
    }

    // endregion

    // opener内部业务
    private var startPosition: Int? = 0
    /**
     * Cache of the current chapter's parsed paragraphs. Null means not parsed yet. openChapter and
     * clearState reset it so that getTextSections parses the new content.
     */
    internal var textSections: List<TextSection>? = null
    /**
     * Each presenter is built on first use and is handed this opener, so it reads and updates the
     * state kept here.
     */
    val docPresenter: AudioReaderCallbackPresenter by lazy { AudioReaderCallbackPresenter(this) }
    val chapterOpenPresenter: AudioChapterOpenPresenter by lazy { AudioChapterOpenPresenter(this) }
    val loadResultPresenter: AudioLoadResultPresenter by lazy { AudioLoadResultPresenter(this) }
    /**
     * handleRouteIntent replaces this whenever the route targets a different book. Callers copy it
     * to a local before launching background work, so a later replacement does not change which
     * manager gets readExit.
     */
    var readBehaviourManager: ReadBehaviourManager? = null
        private set

    /**
     * Set only by handleBookOpen and cleared by clearState. Most notify methods do nothing while
     * it is null.
     */
    private var bookId: String? = null
    /**
     * Set by openChapter from the document's fid. The route interceptor and updateAdUnlock read
     * it, and getCurrentTextSection matches sections against it.
     */
    private var chapterId: String? = null
    /**
     * Written by reportProgress from the playing section, and reset to 0 when a chapter opens or
     * the state is cleared. getCurrentTextSection uses it as an index into XoTts' section list.
     */
    var paragraphIndex: Int = 0
        private set

    /**
     * 当前书籍实体
     */
    fun getBookEntity(): BookEntity? = readerVM.bookEntityLiveData.value

    internal var chapterEntity: ChapterEntity? = null
    /**
     * The document last passed to refreshDoc. getCurrentPage returns null until one has arrived.
     */
    private var xoFile: XoFile? = null

    internal var audioActivity: AudioActivity? = null

    private var readerViewModel: ReaderVM? = null

    /**
     * The JVM name is changed because the default getter name would clash with the getReaderVM()
     * override below.
     */
    @get:JvmName("readerVMValue")
    val readerVM: ReaderVM
        get() {
            // The VM is created lazily. After clearState drops it, the next access builds a fresh
            // VM with its own observers.
            var vm = readerViewModel
            if (vm == null) {
                vm = createReaderVM()
                readerViewModel = vm
            }
            return vm
        }

    // region 普通页面显示状态变更通知

    fun attachActivity(audioActivity: AudioActivity) {
        // The activity is stored before ensureTtsStarted runs, because that method takes the
        // observer key from getPageId(), which reads this field.
        this.audioActivity = audioActivity
        ensureTtsStarted()
        audioListeners.forEach {
            it.onAudioPageShow()
        }
    }

    fun detachActivity() {
        // Only the page reference is dropped. TTS, observers and book state stay alive, so
        // playback can continue without the page.
        audioActivity = null
        audioListeners.forEach {
            it.onAudioPageDismiss()
        }
    }

    fun getAudioActivity(): AudioActivity? = audioActivity

    // endregion

    /**
     * TTS 同步内部状态标志（独立于 Activity 生命周期）：
     * - true : TTS 已启动，registerObservers() 已订阅
     * - false: 初始状态，或已调用 exit()
     */
    private var ttsModeActive = false

    /**
     * Incremented each time a session starts. exit captures it, and its delayed teardown runs only
     * if it is unchanged. Example: exit captures 3, a new page attaches and raises it to 4, and
     * the teardown then sees 3 != 4 and returns, leaving the new session intact.
     */
    private var sessionSerial = 0

    /** Page key the current session's observers were registered under; clearState removes them by it. */
    private var observerKey = ""

    /**
     * Does nothing while a session is active, so re-attaching a page does not re-register
     * observers.
     */
    private fun ensureTtsStarted() {
        if (ttsModeActive) return
        sessionSerial++

        val ttsPlayer = TtsPlayer.instance
        ttsPlayer.initEngine()

        // The TTS receiver is bound to the main activity when it is in the stack. clearState
        // unregisters it from the same activity.
        MainModule.get()?.mainActivityId?.let {
            ActivityStackUtil.findActivity(it)?.let { activity -> ttsPlayer.registerTtsReceiver(activity) }
        }
        // Observers of a session whose exit was overtaken by this start are dropped first.
        LiveDataProxyFactory.removeByTag(observerKey)
        // The key is "" when no page is attached.
        observerKey = getPageId()
        registerObservers(observerKey)
        ttsModeActive = true
    }

    /**
     * An open bean carried by the intent is pushed as it is. A bean already loaded for the same
     * book id is kept. In any other case, for example when the loaded bean is for another book, a
     * fresh book-open request is made.
     */
    fun syncBookOpenIntent(routeIntent: ReaderIntent) {
        val bookOpenBean = routeIntent.bookOpenBean
        val intentBook = bookOpenBean as? BookOpenBean
        val localBook = readerVM.bookOpenLiveData.value
        when {
            intentBook != null -> {
                readerVM.bookOpenLiveData.setValueOnMain(intentBook)
            }

            localBook != null && TextUtils.equals(localBook.bookInfo?.bookId, routeIntent.bookId) -> {
            }

            else -> {
                readerVM.requestBookOpen()
            }
        }
    }

    /**
     * Example: the session holds book A and the intent is for book B. A is closed, a new behaviour
     * manager is created, and the chapter is loaded as a new book. For the same book and the same
     * or no chapter, a chapter whose content is present is only reloaded. isSameBook is false
     * while no session is active, so matching ids then still take the new-book path.
     */
    fun handleRouteIntent(routeIntent: ReaderIntent) {
        val intentBookId = routeIntent.bookId
        val oldBookId = bookId
        if (oldBookId != null && !TextUtils.equals(intentBookId, oldBookId)) {
            notifyBookClose(oldBookId)
        }
        readerVM.setRouteIntent(routeIntent)
        val bid = routeIntent.bookId
        val cid = routeIntent.chapterId
        if (!isSameBook(bid)) {
            readBehaviourManager = ReadBehaviourManager(this)
            resetPlayerState()
            readerVM.initChapterContent(true)
        } else if (cid.isNullOrEmpty() || TextUtils.equals(cid, chapterId)) {
            val entity = chapterEntity
            if (entity?.contentAvailable() == true) {
                readerVM.reloadCurrentChapter()
            } else {
                resetPlayerState()
                readerVM.initChapterContent()
            }
        } else {
            resetPlayerState()
            readerVM.initChapterContent()
        }
        // Runs after setRouteIntent, so the book-open request sees the new route.
        syncBookOpenIntent(routeIntent)
    }

    /**
     * Parses on the first call and returns the cache after that. Returns null when there is no
     * chapter entity or it has no cid. Null content is parsed as an empty string.
     */
    fun getTextSections(): List<TextSection>? {
        if (textSections != null) {
            return textSections
        }
        chapterEntity?.let {
            val realCid = it.cid ?: return null
            textSections = XoReaderParseUtil.parseParagraph(realCid, chapterEntity?.content ?: "")
            return textSections
        }
        return null
    }

    fun getChapterEntity(): ChapterEntity? = chapterEntity

    /**
     * 以有声书页面打开指定书籍
     */
    fun openBook(bookInfo: BaseBookInfo, source: String) {
        // The intent is submitted to the page if one is attached, and is always handled here too,
        // so the opener's state changes even with no page showing.
        val intent = ReaderMR.get().audio()
        intent.bookId = bookInfo.bookId.toString()
        intent.shortTag = bookInfo.shortTag
        intent.chapterId = bookInfo.chapterId
        intent.routeSource = source
        audioActivity?.submitIntent(intent)
        handleRouteIntent(intent)
    }

    /**
     * 跳转到阅读器当前书籍的当前章节
     */
    fun openReader() {
        // Returns silently when the book, chapter or route intent is missing. The new reader
        // intent keeps the route's shortTag and source.
        val bookEntity = getBookEntity() ?: return
        val entity = getChapterEntity() ?: return
        val routeIntent = readerVM.routeIntent ?: return
        val intent = ReaderMR.get().reader()
        intent.bookId = bookEntity.bid
        intent.chapterId = entity.cid
        intent.shortTag = routeIntent.shortTag
        intent.routeSource = routeIntent.routeSource
        intent.overridePendingTransition(R.anim.common_bottom_in, 0).start()
    }

    fun closeAudioWindow() {
        FloatWindowManager.get().dismiss(AudioWindowComp::class.java)
    }

    fun showAudioWindow() {
        // The window is shown only during an active session and only if it is not already showing.
        if (ttsModeActive) {
            val windowManager = FloatWindowManager.get()
            if (!windowManager.isShowing(AudioWindowComp::class.java)) {
                windowManager.show(AudioWindowComp::class.java, "")
            }
        }
    }

    fun hideAudioWindow() {
        FloatWindowManager.get().hide(AudioWindowComp::class.java)
    }

    override fun getReaderVM(): ReaderVM = readerVM

    override fun getReaderTag(): String = readerVM.bookRouteSource

    /**
     * Reading this may trigger parsing through getTextSections. It is 0 when no chapter is loaded.
     */
    val sectionCount: Int
        get() = getTextSections()?.size ?: 0

    fun getPageId(): String {
        return audioActivity?.activityPageId ?: ""
    }

    /**
     * The manager is copied before the background task starts. handleRouteIntent may replace
     * readBehaviourManager right after this call, and the old book's manager must be the one told
     * to exit.
     */
    fun notifyBookClose(bookId: String) {
        audioListeners.forEach {
            it.onBookClose(bookId)
        }
        val manager = readBehaviourManager
        TaskManager.launchTask {
            manager?.readExit()
        }
        readerVM.saveLastReaderBookInfo()
        TtsPlayer.instance.controlPresenter.cancelTimer(false)
    }

    /**
     * Cancelling the VM's scope and dropping the reference makes the next readerVM access build a
     * new VM.
     */
    private fun clearState() {
        textSections = null
        paragraphIndex = 0
        xoFile = null
        chapterEntity = null
        bookId = null
        chapterId = null
        readerViewModel?.viewModelScope?.cancel()
        readerViewModel = null
        // Drops every observer registerObservers put under the session's key, even when the page
        // has been detached since. ensureTtsStarted registers them again only after ttsModeActive is false.
        LiveDataProxyFactory.removeByTag(observerKey)
        MainModule.get()?.mainActivityId?.let {
            ActivityStackUtil.findActivity(it)?.let { activity ->
                TtsPlayer.instance.unRegisterTtsReceiver(activity)
            }
        }
    }

    fun refreshReaderVM(type: Int) {
        readerVM.reloadCurrentChapter()
    }

    /**
     * The document's tag is either the chapter entity itself or an empty block whose data is a
     * chapter-load bean. Without a book id and a chapter id, nothing happens. Each call runs in
     * its own MainScope, which cancels itself at the end.
     */
    fun refreshDoc(xoFile: XoFile) {
        try {
            this.xoFile = xoFile
            var chapterEntity = xoFile.tag as? ChapterEntity
            val data = (xoFile.tag as? EmptyBlockInfo)?.blockData
            val info = data as? LoadOneChapterBean
            // Example: a locked chapter arrives as an EmptyBlockInfo, so bid and cid come from the
            // bean and the chapter row is fetched from the database below.
            val bid = chapterEntity?.bid ?: info?.bookId ?: return
            val cid =
                chapterEntity?.cid ?: info?.chapterInfo?.chapterId ?: return


            // 使用协程scope,在后台线程进行数据库查询
            val mainScope = MainScope()

            // 耗时的数据库操作在后台线程执行，结果回到主线程处理
            mainScope.launch(Dispatchers.Main) {
                // 如果bid不匹配则从数据库查询bookEntity
                val bookEntity =
                    if (bookId == null || !TextUtils.equals(bookId, bid)) {
                        // 在后台线程执行数据库查询操作
                        withContext(Dispatchers.IO) { fetchBookEntity(bid) }
                    } else {
                        // A document from the book already open does not fire onBookOpen again.
                        null
                    }

                // 存在可用数据 就直接接通
                bookEntity?.let {
                    handleBookOpen(xoFile, it)
                }

                // 查询chapterEntity
                if (chapterEntity == null) {
                    // If the database has no row either, openChapter is skipped and the chapter
                    // state is left as it was.
                    chapterEntity = withContext(Dispatchers.IO) {
                        fetchChapterEntity(bid, cid)
                    }
                }
                chapterEntity?.let {
                    openChapter(xoFile, it)
                }
                mainScope.cancel()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun fetchChapterEntity(bid: String, cid: String): ChapterEntity? {
        return MigrationRepository.getChapterDao().findChapter(bid, cid)
    }

    private suspend fun fetchBookEntity(bid: String): BookEntity? {
        return MigrationRepository.getBookDao().findBook(bid)
    }


    fun exitWithoutAlert() {
        exit()
    }

    /**
     * ttsModeActive drops at once, so isSameBook and showAudioWindow already treat the session as
     * ended. The teardown waits until readExit has finished on a background task, then runs on the
     * main thread. In order it stops the player, cancels the notification, clears the state,
     * closes the window and finishes the page.
     */
    fun exit(showExitAlert: Boolean = false) {
        TtsPlayer.instance.controlPresenter.cancelTimer(false)
        ttsModeActive = false
        val serial = sessionSerial
        val manager = readBehaviourManager
        TaskManager.launchTask {
            manager?.readExit()
            withContext(Dispatchers.Main) {
                // Skips the teardown if another session started while readExit was running.
                if (serial != sessionSerial) return@withContext
                TtsPlayer.instance.apply {
                    exit(showExitAlert)
                    TtsNotification.cancelNotification()
                }

                clearState()
                closeAudioWindow()
                audioActivity?.finish()
            }
        }
    }

    fun isPlaying(): Boolean {
        return TtsPlayer.instance.isPlaying()
    }

    /**
     * startPosition is taken from the document's position. getFirstParagraphInScreen later
     * consumes it once.
     */
    private fun handleBookOpen(xoFile: XoFile, bookEntity: BookEntity) {
        bookId = bookEntity.bid
        startPosition = xoFile.pos ?: 0
        TtsPlayer.instance.playerPresenter.setParagraphIndex(-1)
        LogUtil.d("AudioOpener", "onBookOpen  startPosition=$startPosition mCurrentBookId = $bookId")
        audioListeners.forEach {
            it.onBookOpen(bookEntity)
        }
    }

    /**
     * Resets the paragraph cache and index, so sections and progress from the previous chapter are
     * not reused. Listeners are told only once a book id is known.
     */
    private fun openChapter(xoFile: XoFile, chapterEntity: ChapterEntity) {
        textSections = null
        paragraphIndex = 0
        // The chapter id comes from the file's fid, not from the entity's cid. Both are set before
        // the open is handled: its chapter lookup can come back at once and play this chapter.
        this.chapterId = xoFile.fid
        this.chapterEntity = chapterEntity
        docPresenter.onChapterOpen(xoFile)
        LogUtil.d("AudioOpener", "onChapterOpen  mCurrentChapterId=${chapterId} mCurrentBookId = $bookId")
        bookId?.let { bid ->
            audioListeners.forEach {
                it.onChapterOpen(bid, chapterEntity)
            }
        }
    }

    /**
     * Works once per book open, because startPosition is cleared on the first call and later calls
     * return null. Example: the route points at chapter "c1" with paragraph 5. A section info for
     * "c1" gives 5. One for another chapter, or a route with no paragraph index, gives the
     * paragraph that contains startPosition.
     */
    fun getFirstParagraphInScreen(sectionInfo: SectionInfo): Int? {
        return startPosition?.let { startPosition ->
            this@AudioOpener.startPosition = null
            // 该段落信息是否属于路由指定的章节
            val isFirstParagraph =
                TextUtils.equals(
                    sectionInfo.fid,
                    readerVM.routeIntent?.chapterId
                )
            val paragraphIndex =
                (if (isFirstParagraph) readerVM.routeIntent?.currentParagraphIndex else null)
                    ?: sectionInfo.findParagraphByPosition(startPosition)?.paragraphIndex
            LogUtil.d("AudioOpener", "getFirstParagraphInScreen  startPosition=$startPosition paragraphIndex = $paragraphIndex")
            paragraphIndex
        }
    }

    /**
     * This and the next two notify methods drop the event while no book id is set.
     */
    fun onCheckSection(currentTextSection: TextSection) {
        bookId?.let { bid ->
            audioListeners.forEach {
                it.onCheckTextSectionInCurrentPage(bid, currentTextSection)
            }
        }
    }

    /**
     * The doc presenter is updated only when a book is open, before the listeners are told.
     */
    fun notifyTextSectionSelected(fid: String, section: TextSection?) {
        bookId?.let { bid ->
            docPresenter.onSectionLoaded(fid, section)
            audioListeners.forEach {
                it.onTextSectionSelected(bid, fid, section)
            }
        }
    }

    fun notifySeekToParagraph(paragraphIndex: Int) {
        bookId?.let { bid ->
            audioListeners.forEach {
                it.onSeekToParagraph(bid, paragraphIndex)
            }
        }
    }

    fun seekTo(paragraphIndex: Int, shouldPlay: Boolean) {
        // Does nothing if no activity is on top of the stack.
        ActivityStackUtil.topActivity?.let {
            XoTts.seekTo(it, paragraphIndex, shouldPlay)
        }
    }

    /**
     * Uses the book id passed in rather than the stored one, so listeners are told even before
     * handleBookOpen has run.
     */
    fun onStartTts(bookId: String, fid: String) {
        audioListeners.forEach {
            it.onStartTtsMode(bookId, fid)
        }
        readBehaviourManager?.setListenMode(true)
    }

    /**
     * Unlike onStartTts, this needs the stored book id. Without it, listen mode is also left
     * unchanged.
     */
    fun onStopTts() {
        bookId?.let { bid ->
            audioListeners.forEach {
                it.onStopTtsMode(bid)
            }
            readBehaviourManager?.setListenMode(false)
        }
    }

    fun resetPlayerState() {
        TtsPlayer.instance.setState(9)
    }

    /**
     * Resets the player before the forced reload, so the reloaded chapter starts from a fresh
     * player state.
     */
    private fun playAfterUnlock() {
        resetPlayerState()
        readerVM.reloadCurrentChapter(true)
    }

    fun onAdUnlockSuccess() {
        // Runs in the page's lifecycle scope. With no page attached the unlock is not acted on,
        // and the work stops if the page is destroyed.
        audioActivity?.let {
            it.lifecycleScope.launch {
                playAfterUnlock()
            }
        }
    }

    fun showAdUnlock(adUnlockOperation: OperationBean) {
        audioActivity?.presenter?.onOperationShow(adUnlockOperation)
    }

    fun reportProgress(sectionOffset: Long, totalLength: Long, section: TextSection) {
        // Progress is ignored until a book is open. Otherwise the section's index is stored for
        // getCurrentTextSection.
        if (bookId == null) {
            return
        }
        paragraphIndex = section.paragraphIndex
        audioListeners.forEach {
            it.onParagraphProgress(sectionOffset, totalLength, section)
        }
    }

    fun updateAdUnlock(isUnlock: Boolean?) {
        // Reloads the current chapter by id with the unlock result. Nothing happens before a book
        // and a chapter are known.
        val bid = bookId ?: return
        val localChapterId = chapterId ?: return
        readerVM.loadChapterByIds(bid, localChapterId, true, isUnlock)
    }

    fun getCurrentTextSection(): TextSection? {
        return run {
            val sectionInfo = XoTts.sectionInfo
            // Guards the list index. Example: with 10 sections, paragraphIndex 10 gives null. A
            // section whose fid differs from chapterId is also returned as null, so a section from
            // another chapter is never reported.
            if ((sectionInfo?.sectionList?.size ?: 0) <= paragraphIndex) {
                null
            } else {
                XoTts.sectionInfo?.sectionList?.get(paragraphIndex).takeIf { section ->
                    TextUtils.equals(section?.fid, chapterId)
                }
            }
        }
    }

    /**
     * 切换播放状态；章节内容不可用时先尝试从数据库加载
     */
    fun toggle() {
        var chapterEntity = getChapterEntity() ?: return
        if (chapterEntity.contentAvailable()) {
            val ttsPlayer = TtsPlayer.instance
            if (ttsPlayer.isActive()) {
                ttsPlayer.togglePlay()
                return
            }
            ttsPlayer.playChapter(chapterEntity)
            return
        }
        val mainScope = MainScope()
        mainScope.launch(Dispatchers.Main) {
            if (!chapterEntity.contentAvailable()) {
                withContext(Dispatchers.IO) {
                    fetchChapterEntity(chapterEntity.bid.orEmpty(), chapterEntity.cid.orEmpty())
                }?.let {
                    chapterEntity = it
                }
            }
            if (chapterEntity.contentAvailable()) {
                playAfterUnlock()
            } else if (audioActivity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
                playAfterUnlock()
            } else {
                openReader()
            }
            mainScope.cancel()
        }
    }

    /**
     * The character position and paragraph counts come from XoTts' playback state. charCount is 0
     * unless the document holds string content.
     */
    override fun getCurrentDocInfo(): DocInfo {
        val docInfo = DocInfo(xoFile)
        val xtts = XoTts
        docInfo.charIndex = xtts.currentPlaybackPosition ?: 0
        docInfo.charCount = (xoFile?.content as? XoContent.StringContent)?.text?.length ?: 0
        docInfo.pageCount = xtts.sectionCount
        docInfo.pageIndex = xtts.getCurrentParagraphIndex()
        return docInfo
    }

    override fun getCurrentPage(): PageInfo? {
        val xoFile = xoFile?: return null
        val xtts = XoTts
        return PageInfo(
            xoFile,
            PageType.CONTENT,
            paragraphIndex = xtts.getCurrentParagraphIndex(),
            pageCount = xtts.sectionCount,
        )
    }

    override fun getHostActivity(): Activity? {
        return audioActivity
    }

    fun checkTtsResume(chapterId: String) {
        // Exits with the alert when the control presenter reports this mode.
        if (TtsPlayer.instance.controlPresenter.getMode() == -2) {
            exit(true)
        }
    }

    /**
     * Each call adds another interceptor instance to the router.
     */
    fun registerRouteInterceptor() {
        // 打开阅读器时，若为正在播放的书籍，则同步当前章节和播放位置
        RouteCore.getInstance().addInterceptor(AudioRouteInterceptor())
    }

    fun reloadOnChange(chapterDispatcher: Int) {
        readerVM.reloadCurrentChapter()
    }

    fun playChapter(chapterInfo: ChapterEntity) {
        getBookEntity()?.coverurl?.let {
            TtsPlayer.instance.bookCover = it
        }
        TtsPlayer.instance.playChapter(chapterInfo)
    }

    /**
     * The observers are attached on the UI thread, because LiveData's observeForever must be
     * called on the main thread. Book-open events go to whichever behaviour manager is current
     * when the event fires.
     */
    fun createReaderVM(): ReaderVM {
        val viewModel = ReaderVM()
        TaskManager.runOnUiThread {
            viewModel.loadResultLiveData.observeForever {
                loadResultPresenter.onLoadResult(it)
            }
            viewModel.bookOpenLiveData.observeForever {
                readBehaviourManager?.onBookOpened(it)
            }
        }
        return viewModel
    }

    fun supportsAudio(): Boolean = true

    /**
     * False while no session is active, even if the ids match.
     */
    fun isSameBook(bookId: String): Boolean {
        return ttsModeActive && TextUtils.equals(this.bookId, bookId)
    }

    /**
     * 注册全局观察者
     * @param pageKey 本地页面 key
     */
    fun registerObservers(pageKey: String) {
        // A user-info change ends the session with the exit alert.
        PersonalME.get().userInfoEvent().observeForever(pageKey) {
            exit(true)
        }
        RechargeModule.get().payResultEvent().observeForever(pageKey) { payResult ->
            resetPlayerState()
            val vm = readerVM
            // 当前加载结果为待解锁章节时，按支付结果刷新章节
            if (vm.loadResultLiveData.value?.code == 3) {
                // A missing book or chapter id is passed on as an empty string.
                val bean = vm.loadResultLiveData.value?.result?.loadOneChapterBean
                if (bean != null) {
                    vm.loadChapterByIds(bean.bookId ?: "", bean.orderPageVo?.chapterId ?: "", payResult.success)
                }
            }
        }
        // Every play status is forwarded to notifyPlayStatus.
        AudioModule.get().playStatusEvent().observeForeverNamed(pageKey) {
            notifyPlayStatus(it)
        }
        AdModule.get().rewardAdShowEvent().observeForeverNamed(pageKey) {
            val isPlaying = TtsPlayer.instance.isPlaying()
            LogUtil.d("AudioOpener", "onRewardAdShow isPlaying=$isPlaying  TtsPlayer.instance.state=${TtsPlayer.instance.state}")
            // The player is paused only if it was playing, and the pause is recorded in the flag
            // so the close handler knows to resume.
            if (isPlaying) {
                TtsPlayer.instance.pause(false)
                pausedByAd = true
            }
        }
        AdModule.get().rewardAdCloseEvent().observeForeverNamed(pageKey) {
            LogUtil.d("AudioOpener", "onRewardAdClose pauseByAd=${pausedByAd} TtsPlayer.instance.state=${TtsPlayer.instance.state}")
            if (pausedByAd && TtsPlayer.instance.state == 4) {
                TtsPlayer.instance.resumePlayback()
            }
            pausedByAd = false
        }

        // Ends the session without the alert.
        CommonModule.get().closeAudioEvent().observeForeverNamed(pageKey) {
            exit(false)
        }
    }

    /**
     * Needs both a book id and a chapter id. The behaviour manager is updated before the
     * listeners.
     */
    fun notifyPlayStatus(status: Int) {
        val bid: String = bookId?: return
        val cid: String = chapterId?: return
        readBehaviourManager?.onReadEvent(bid, cid, status)
        audioListeners.forEach {
            it.onPlayStatusChanged(status)
        }
    }

    /**
     * Every callback has an empty default body, so implementers override only what they need.
     * Callbacks run on the thread of the notify method that fires them.
     */
    interface AudioListener {

        fun onAudioPageShow() {}

        fun onAudioPageDismiss() {}

        fun onBookOpen(bookEntity: BookEntity) {}

        fun onChapterOpen(bookId: String, chapterEntity: ChapterEntity) {}

        fun onCheckTextSectionInCurrentPage(bookId: String, section: TextSection) {}

        fun onTextSectionSelected(bookId: String, fid: String, textSection: TextSection?) {}

        fun onSeekToParagraph(bookId: String, index: Int) {}

        fun onStartTtsMode(bookId: String, fid: String) {}

        fun onStopTtsMode(bookId: String) {}

        fun onBookClose(bookId: String) {}

        fun onPlayStatusChanged(status: Int) {}

        fun onParagraphProgress(sectionOffset: Long, totalLength: Long, section: TextSection) {}


    }

    /**
     * Rewrites reader routes for the book of the active session so that the reader opens at the
     * chapter and position being played. The route always proceeds.
     */
    class AudioRouteInterceptor : RouteInterceptor {

        override fun getPriority(): Int {
            return 1
        }

        override fun intercept(routeIntent: RouteIntent, interceptCallback: RouteInterceptor.InterceptorCallback) {
            when (routeIntent.action) {
                "reader" -> {
                    val readerIntent = routeIntent as? ReaderIntent
                    readerIntent?.let {
                        val instance = AudioOpener.instance
                        // Routes from the catalog or the highlights preview keep the chapter they
                        // chose. Example: a reader route for the playing book from any other
                        // referrer is moved to the current chapterId and playback position.
                        if (instance.isSameBook(it.bookId) && !TextUtils.equals(it.referrer, "reader_catalog") && !TextUtils.equals(it.referrer, "operation_highlights_preview")) {
                            it.chapterId = instance.chapterId
                            it.currentPos = XoTts.currentPlaybackPosition
                        }
                    }
                    interceptCallback.onProceed(routeIntent)
                }

                else -> {
                    interceptCallback.onProceed(routeIntent)
                }
            }
        }
    }

    /**
     * Holds the only AudioOpener, created with the private constructor.
     */
    private object InstanceHolder {
        val instance = AudioOpener()
    }
}
