/*
 * Holds the reading state for one book opened from a ReaderIntent and connects the page to the
 * network, the local database and the content loader. Chapter loads go through ContentLoader and
 * come back through loadCallback, which writes each LoadResult into loadResultLiveData on the main
 * thread. The book-open response fills bookOpenLiveData, ReaderKv settings, the stored book row
 * and the exit-dialog bean. The page reports its position through setCurrentXoFile, and
 * currentFid, chapterIdOverride and currentXoFile then drive progress saving, chapter lookups and
 * next/previous navigation. A page file's tag tells a real chapter (ChapterEntity) apart from an
 * EmptyBlockInfo of blockType 0, 1 or 2.
 */
package com.dz.business.reader.vm

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.share2.ShareBridge
import appcommon.CommonEvents
import app.reader.event.ResAnim as CommonAnim
import app.reader.event.ReaderEvents
import bookcard.BookCardData
import data.migration.MigrationRepository
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.base.utils.OCPCManager
import com.dz.business.base.vm.PageVM
import com.dz.business.reader.data.BookEndFid
import com.dz.business.reader.data.BookOpenBean
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.data.GetAddShelfStatusBean
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.data.NextBookInfo
import com.dz.business.reader.data.ReadEndResponse
import com.dz.business.reader.data.StoryReadSessionConfig
import com.dz.business.reader.data.WidgetReportData
import com.dz.business.reader.load.ContentLoader
import com.dz.business.reader.load.LoadCallback
import com.dz.business.reader.load.LoadResult
import com.dz.business.reader.shortstory.ui.menu.ShortMenuSwitchProgressComp
import com.dz.business.reader.utils.ChapterPreviewManager
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.JsonUtil
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.TimeUtils
import com.dz.foundation.network.request
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.toast.ToastUtils
import commonkv.CommonKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import state.ObservableState
import app.service3.ReadingService
import reader.xo.base.DocInfo
import reader.xo.base.PageInfo
import reader.xo.base.XoFile
import app.reader.request.LoadOneChapterParam
import app.reader.request.ReaderApi
import reader.ReaderKv
import app.shelf.ShelfDataSource
import app.reader.session.ReaderSessionManager
import app.reader.session.BookNode as StoryNode
import textutil.StringExt
import com.dz.business.track.events.DzTrackEvents

/**
 * 阅读器核心逻辑 ViewModel。
 * 该类负责章节加载、阅读进度更新、书籍元数据管理、短篇处理以及各种埋点上报。
 */
class ReaderVM : PageVM<ReaderIntent>() {

    // ── 阅读状态变量 ──
    private var bookSource: String? = null
    /**
     * Written only by setTurnPageLocked, which sets contentLoader.pageEndShown to the same value
     * at the same time.
     */
    private var turnPageLocked: Boolean = false
    private var verticalScroll: Boolean = false
    /**
     * Operation bean from the latest book-open response. It is replaced on every response,
     * including by null. showExitOperationDialog clears it once it launches, so each bean opens
     * the exit dialog at most once.
     */
    private var pendingOperation: OperationBean? = null
    /**
     * can_read_num of the stored book, loaded in loadChapterContentFor. countChapterProgress uses
     * it as maxProgress. It stays 0 when the book has no local row.
     */
    internal var readableWordCount: Int = 0

    /**
     * Copied from the intent's chapterId each time loadChapterContentFor starts a load.
     */
    internal var pendingChapterId: String? = null

    /** 覆盖 intent 章节 id */
    private var chapterIdOverride: String? = null

    /**
     * Set to true only when a book-open response carries data. Responses with no data leave it
     * unchanged.
     */
    private var bookOpened: Boolean = false
    internal var coverBitmap: Bitmap? = null
    /**
     * showExitOperationDialog subtracts this from the current time in seconds, so it is read as
     * epoch seconds. While it is 0, the elapsed time equals the whole epoch and any
     * minEnterSeconds check passes.
     */
    internal var lastExitTimestamp: Long = 0
    /**
     * Once true, a highlights-preview exit bean is no longer shown on exit.
     */
    private var payPreviewShown: Boolean = false

    /** 内容加载器 */
    internal val contentLoader = ContentLoader()

    // ── LiveData 使用 ObservableState ──
    internal val loadResultLiveData = ObservableState<LoadResult>()
    /**
     * Filled from the database by refreshBookInfo and by the insert-or-update path that runs after
     * a book-open response. Progress data and the short-book card fall back to its book_name and
     * other fields.
     */
    internal val bookEntityLiveData = ObservableState<BookEntity>()
    internal val bookOpenLiveData = ObservableState<BookOpenBean>()
    /**
     * Posted from an IO task after the add-shelf-status request returns. True only when onTheShelf
     * is 1.
     */
    internal val shelfStatusLiveData = ObservableState<Boolean>()
    /**
     * Posted only for short-story books, from the book-open response's nextBookInfo.
     */
    private val nextBookLiveData = ObservableState<NextBookInfo>()
    /**
     * Set only for short-story books, and only when the response's contentVo is present.
     */
    internal val sessionConfigLiveData = ObservableState<StoryReadSessionConfig>()
    /** Whether listening is offered for the open book; set when the book has been opened. */
    internal val ttsEnableLiveData = ObservableState<Boolean>()

    /** 当前阅读位置的 fid */
    internal var currentFid: String = ""

    /**
     * Assigned only through setCurrentXoFile, which updates currentFid first. getCurrentChapter
     * and isLastChapter read it, so both return false or null until the page reports a file.
     */
    internal var currentXoFile: XoFile? = null

    /** 章节加载回调 */
    internal val loadCallback = object : LoadCallback {
        // Runs when the loader starts a chapter load. The page's status component switches to its
        // custom state.
        override fun onLoading() {
            statusComponent.showCustom().submit()
        }

        // Runs when the loader finishes. The status component switches to its loading state.
        override fun onComplete() {
            statusComponent.showLoading().submit()
        }

        // The loader may call back from any thread. The result is relaunched on Dispatchers.Main,
        // so loadResultLiveData is always written on the main thread.
        override fun onResult(loadResult: LoadResult) {
            viewModelScope.launch(Dispatchers.Main) {
                onLoadResult(loadResult)
            }
        }
    }

    // ── 用于章节加载结果的回调 ──
    private fun onLoadResult(loadResult: LoadResult) {
        // 章节加载后的处理逻辑
        loadResultLiveData.value = loadResult
    }

    // ── 书籍操作入口 ──
    /**
     * 书籍开启成功后回调方法。
     */
    private fun handleBookOpenResponse(it: HttpResponseModel<BookOpenBean>) {
        // A response without data returns here. bookOpened stays false and no observable state
        // changes.
        val data = it.data ?: return
        bookOpened = true
        // Posted rather than set, so this line works whatever thread the response handler runs on.
        ttsEnableLiveData.postValue(true)
        // Settings, the stored book and bookOpenLiveData are updated before the operation dialog
        // is shown.
        applyBookOpenData(data)
        // 处理 operating 浮层数据
        val operating = data.operating
        // Stored even when null. A response without an operation therefore removes any earlier
        // exit-dialog bean.
        pendingOperation = operating
        if (operating != null) {
            showOperation(operating)
        }
        // Session config and next-book info only matter for short-story reading, where shortTag is
        // "1".
        if (isShortStory()) {
            data.contentVo?.let { sessionConfigLiveData.value = it }
            nextBookLiveData.postValue(data.nextBookInfo)
        }
        // Share data goes out through a shared app-wide event, not a state owned by this view
        // model.
        data.shareInfos?.let { ReaderEvents.get().shareInfo.setValue(it) }
    }

    // ── 状态管理 ──
    /** 获取书籍元数据 LiveData */
    val bookEntityLiveDataValue: ObservableState<BookEntity> get() = bookEntityLiveData
    /** 获取书籍开启结果 LiveData */
    val bookOpenLiveDataValue: ObservableState<BookOpenBean> get() = bookOpenLiveData
    /** 获取章节加载结果 LiveData */
    val loadResultLiveDataValue: ObservableState<LoadResult> get() = loadResultLiveData
    /** 获取书架状态 LiveData */
    val shelfStatusLiveDataValue: ObservableState<Boolean> get() = shelfStatusLiveData
    /** 获取会话配置 LiveData */
    val sessionConfigLiveDataValue: ObservableState<StoryReadSessionConfig> get() = sessionConfigLiveData
    /** 获取下一本书籍信息 LiveData */
    val nextBookInfoLiveData: ObservableState<NextBookInfo> get() = nextBookLiveData

    /** 获取封面位图 */
    val coverBitmapValue: Bitmap? get() = coverBitmap
    /** 设置封面位图 */
    fun setCoverBitmap(bitmap: Bitmap?) { coverBitmap = bitmap }
    /** 获取当前 FID */
    fun getCurrentFidValue(): String = currentFid
    /** 设置当前 FID，如果是结束标记则不修改 chapterIdOverride */
    fun setCurrentFid(fid: String) { currentFid = fid
        // An end-of-book fid changes currentFid but keeps the override at the last real chapter.
        // chapterId then still names a chapter while the reader shows the end page.
        if (isEndFid()) return
        chapterIdOverride = fid
    }
    /** 书籍是否已打开 */
    fun isBookOpened(): Boolean = bookOpened
    /**
     * Reads the loader's pageEndShown flag, the same flag that setTurnPageLocked writes.
     */
    fun isFirstPageLoaded(): Boolean = contentLoader.pageEndShown
    /**
     * Reads the loader's bookEnded flag, the same flag that setVerticalScroll writes.
     */
    fun hasLoadedAll(): Boolean = contentLoader.bookEnded

    /**
     * Writes the loader flag and the local field together, so isFirstPageLoaded returns the value
     * passed here.
     */
    fun setTurnPageLocked(z: Boolean) { contentLoader.pageEndShown = z; turnPageLocked = z }

    /**
     * Writes the loader flag and the local field together, so hasLoadedAll returns the value
     * passed here.
     */
    fun setVerticalScroll(z: Boolean) { contentLoader.bookEnded = z; verticalScroll = z }

    /** 设置付费预览是否已显示 */
    fun setPayPreviewShown(z: Boolean) { payPreviewShown = z }

    /**
     * Callers pass seconds, because showExitOperationDialog compares this value against
     * System.currentTimeMillis() / 1000.
     */
    fun setLastExitTimestamp(timestamp: Long) { lastExitTimestamp = timestamp }

    /** 设置当前 XoFile */
    fun setCurrentXoFile(xoFile: XoFile) {
        // currentFid and chapterIdOverride are updated before the file is stored, so the fid and
        // the file always describe the same position.
        setCurrentFid(xoFile.fid)
        currentXoFile = xoFile
    }

    /** 设置章节 ID 并重新加载 */
    fun setChapterIdAndReloadValue(chapterId: String) {
        // Changes the intent's chapter and restarts the full content load. chapterIdOverride is
        // not cleared here, so the chapterId getter still prefers a position already reported by
        // the page.
        intent?.chapterId = chapterId
        initChapterContent(false)
    }

    /** 清除书籍来源 */
    fun clearBookSource() { bookSource = null }

    /** 当前书籍 id */
    val bookId: String get() = intent?.bookId ?: ""

    /** 当前章节 id，优先使用阅读位置对应的章节 */
    val chapterId: String? get() = chapterIdOverride ?: intent?.chapterId

    /** 书籍来源，优先使用开书接口返回的来源 */
    val bookRouteSource: String
        get() {
            // A source from the book-open response wins. Null and empty strings both fall through
            // to the intent's route source, and an empty string is returned when there is no
            // intent.
            if (!bookSource.isNullOrEmpty()) {
                return bookSource ?: ""
            }
            return intent?.getBookRouteSource() ?: ""
        }

    /** 开书接口返回的书名 */
    fun getOpenBookName(): String {
        // Empty when no book-open response has arrived or it had no book name.
        return StringExt.safe(bookOpenLiveData.value?.bookInfo?.bookName)
    }

    // ── API 调用 ──
    /** 请求书籍打开接口 */
    fun requestBookOpen() {
        // Uses the intent's chapterId, not the reading-position override. When ShareBridge.getBean()
        // is null, availability is sent as true.
        ReaderApi.getApi().getBookOpen().setBookOpenParams(
            bookId, intent?.chapterId, bookRouteSource,
            ShareBridge.getBean()?.isAvailable(AppModule.getApplication()) ?: true,
            intent?.nextBookId,
            ReaderSessionManager.hasNoSession()
        ).request { handleBookOpenResponse(it) }.launch()
    }

    /** 查询加入书架状态 */
    fun requestAddShelfStatus() {
        // The answer arrives in handleAddShelfStatus, which posts the result to
        // shelfStatusLiveData.
        ReaderApi.getApi().getAddShelfStatus().setBookId(bookId)
            .request { handleAddShelfStatus(it) }.launch()
    }

    /** 判断是否需要跳过退出操作 */
    fun shouldSkipExit(): Boolean {
        // Only short-story sessions can go back to a detail page. For normal books this always
        // returns false.
        if (isShortStory()) {
            val session = ReaderSessionManager.session
            // tryBackToDetail gets the route source. A true result means the session handled the
            // exit itself.
            if (session != null && session.tryBackToDetail(bookRouteSource)) {
                return true
            }
        }
        return false
    }

    /** 退出阅读器，有退出弹窗时在弹窗关闭后再执行 closeAction */
    fun exitReader(closeAction: () -> Unit) {
        // When the dialog opens, the skip check and closeAction run from the dialog's onClose
        // callback. Otherwise both run right away below. closeAction runs in both paths, whatever
        // shouldSkipExit returns.
        if (showExitOperationDialog {
                shouldSkipExit()
                closeAction()
            }) {
            return
        }
        shouldSkipExit()
        closeAction()
    }

    /** 满足条件时展示退出阅读弹窗，展示后返回 true */
    fun showExitOperationDialog(onClose: () -> Unit): Boolean {
        // With no pending bean there is nothing to show, so the caller closes at once.
        val bean = pendingOperation ?: return false
        val minEnterSeconds = bean.minEnterSeconds ?: 0L
        // Example: minEnterSeconds 60, now 1000 s, lastExitTimestamp 970. 1000 − 970 = 30, and 60
        // > 30, so no dialog opens. With lastExitTimestamp 940, the elapsed 60 passes the check.
        if (minEnterSeconds > System.currentTimeMillis() / 1000 - lastExitTimestamp) {
            return false
        }
        // fromType is written before the checks below. The bean keeps "reader_exit" even when the
        // dialog is then refused.
        bean.fromType = "reader_exit"
        // A highlights preview needs a normal book, a real chapter that has a next chapter, no pay
        // preview seen yet, and enough reading depth.
        if (bean.isHighlightsPreview()) {
            if (payPreviewShown) {
                return false
            }
            if (isShortStory()) {
                return false
            }
            if (isEndFid()) {
                return false
            }
            // The chapter must belong to the current book and come from the current file.
            // Otherwise the preview is skipped.
            val chapter = getCurrentChapter() ?: return false
            if (chapter.next_cid.isNullOrEmpty()) {
                return false
            }
            // The current book, chapter and index go onto the bean, so the launched preview knows
            // where the reader stands.
            bean.localCurBookId = chapter.bid
            bean.localCurChapterId = chapter.cid
            bean.localCurChapterIndex = chapter.chapter_num
            bean.localCurBookShortTag = intent?.shortTag
            // chapter_num starts at 0, as isFirstChapter shows. The check compares it with
            // viewingDepth − 1. With viewingDepth 5, index 3 is refused (3 < 4) and index 4, the
            // fifth chapter, passes. A missing depth of 0 lets every chapter pass.
            val viewingDepth = bean.actTypeVo9?.viewingDepth ?: 0
            if (bean.localCurChapterIndex != null) {
                // 阅读深度未达到要求时不展示
                if ((bean.localCurChapterIndex ?: 0) < viewingDepth - 1) {
                    return false
                }
            }
        }
        // Tracking source for the exit dialog: reader origin, the exit-dialog channel, and the
        // current book as column.
        val node = SourceNode()
        node.origin = "ydq"
        node.channelId = "reader_tc"
        node.channelName = "退出阅读弹窗"
        node.columnId = bookId
        node.columnName = StringExt.safe(bookEntityLiveData.value?.book_name)
        node.contentType = SchemeRouter.getActionType(bean.action) ?: ""
        MarketingDialogManager.launchOperation(activity, bean, node, onClose = onClose)
        // Cleared only after launching, so a refused check keeps the bean for a later exit.
        pendingOperation = null
        return true
    }

    /** 是否来自当前 OCPC 投放 */
    fun isFromOcpc(): Boolean {
        // Compares the intent's OCPC data id with the current OCPC result.
        val dataId = OCPCManager.ocpcResult?.dataId
        // The null check stops two null ids from counting as a match.
        return TextUtils.equals(intent?.ocpcDataId, dataId) && dataId != null
    }

    // ── 章节数据处理 ──
    /** 判断当前章节是否首章 */
    fun isFirstChapter(xoFile: XoFile): Boolean {
        // chapter_num 0 marks the first chapter. A file with no chapter entity returns false.
        val e = getChapterEntityOf(xoFile)
        return e?.chapter_num == 0
    }

    /** 当前章节是否为本书最后一章（没有下一章） */
    fun isLastChapter(): Boolean {
        // No current file, or a file that maps to no chapter, counts as not last.
        val e = currentXoFile?.let { getChapterEntityOf(it) } ?: return false
        // An empty next_cid or a next_cid that is the book-end marker both mean this is the final
        // chapter.
        return e.next_cid.isNullOrEmpty() || BookEndFid.isBookEndFid(e.next_cid)
    }

    /** 判断章节是否处于正在加载状态 */
    fun isLoadingBlock(xoFile: XoFile): Boolean {
        return getLoadingBlockInfo(xoFile) != null
    }

    /** 当前章节的订购页是否禁止翻页 */
    fun isBlockTurnPage(xoFile: XoFile): Boolean {
        // Only loading blocks (blockType 1) whose data is a LoadOneChapterBean can block page
        // turns. The order page decides through blockTurnPage().
        val info = getLoadingBlockInfo(xoFile)
        if (info != null && info.blockData is LoadOneChapterBean) {
            val orderPageVo = (info.blockData as LoadOneChapterBean).orderPageVo
            if (orderPageVo != null && orderPageVo.blockTurnPage()) {
                return true
            }
        }
        return false
    }

    /**
     * blockType 0 marks an empty block. Any other tag returns null.
     */
    fun getEmptyBlockInfo(xoFile: XoFile): EmptyBlockInfo? {
        val tag = xoFile.tag
        if (tag is EmptyBlockInfo && tag.blockType == 0) {
            return tag
        }
        return null
    }

    /**
     * blockType 1 marks a loading or ordering block. getChapterEntityOf builds a chapter from
     * these.
     */
    fun getLoadingBlockInfo(xoFile: XoFile): EmptyBlockInfo? {
        val tag = xoFile.tag
        if (tag is EmptyBlockInfo && tag.blockType == 1) {
            return tag
        }
        return null
    }

    /**
     * blockType 2 marks the book-end block. A null file returns null.
     */
    fun getBookEndBlockInfo(file: XoFile?): EmptyBlockInfo? {
        if (file != null) {
            val tag = file.tag
            if (tag is EmptyBlockInfo && tag.blockType == 2) {
                return tag
            }
        }
        return null
    }

    /** 通过书籍 ID 和章节 ID 加载章节内容 */
    fun loadChapterByIds(bookId: String, chapterId: String, b: Boolean?, autoPay: Boolean? = null) {
        // fromUser is always true here. The nullable flag is sent as confirmPay, and results go to
        // the shared loadCallback.
        loadChapterWithParams(
            LoadOneChapterParam(bookId = bookId, chapterId = chapterId, autoPay = autoPay, confirmPay = b, fromUser = true), loadCallback
        )
    }

    /** 判断是否为短阅读模式 */
    fun isShortStory(): Boolean = intent?.shortTag == "1"

    /** 当前位置是否为书末 */
    fun isEndFid(): Boolean = BookEndFid.isBookEndFid(currentFid)

    /**
     * 判断新文件与旧文件是否一致（内容相同时不触发 UI 刷新）。
     */
    fun isSameFile(oldFile: XoFile, newFile: XoFile): Boolean {
        // Equal only when fid, position, book name, chapter name and content all match.
        return oldFile.fid == newFile.fid && oldFile.pos == newFile.pos &&
            oldFile.bookName == newFile.bookName && oldFile.chapterName == newFile.chapterName &&
            oldFile.content == newFile.content
    }

    /** 处理书籍级终章页 */
    fun handleBookEndBlock(bookEndEmptyBlockInfo: EmptyBlockInfo) {
        (bookEndEmptyBlockInfo.blockData as? LoadOneChapterBean)?.readEndResponse?.let { showEndRecommend(it) }
    }

    /** 加载空白块的上一章 */
    fun loadBlockPreChapter(bookEndEmptyBlockInfo: EmptyBlockInfo) {
        // Does nothing when the block has no previous chapter id.
        bookEndEmptyBlockInfo.preChapterId?.let { loadChapterById(it) }
    }

    /** 展示终章推荐内容 */
    fun showEndRecommend(readEndResponse: ReadEndResponse) {
        // Null or empty recommendation lists do nothing.
        readEndResponse.readEndBooks?.takeIf { it.isNotEmpty() }?.let {
            val recommendIndex = readEndResponse.index
            // An index past the list stops here, before anything is reported or opened. With 3
            // books and index 3, nothing happens.
            if (recommendIndex >= it.size) return@let
            val endBook = it[recommendIndex]
            val bookId = endBook.recommendBookInfo?.bookId
            val nextCid = endBook.chapterInfo?.chapterId
            // Exposure and tracking go out before the new reader starts.
            onReadEndShown(readEndResponse, endBook.recommendBookInfo)
            Logger.d("终章推荐跳转", "第" + recommendIndex + "  " + endBook.recommendBookInfo?.bookName)
            val reader = ReaderMR.get().reader()
            // The recommended book's first chapter opens in a new reader with the same shortTag. A
            // missing book id becomes an empty string.
            reader.bookId = bookId ?: ""
            reader.chapterId = nextCid
            reader.shortTag = intent?.shortTag
            reader.start()
        }
    }

    /**
     * 更新阅读进度并保存到本地数据库。
     */
    private suspend fun updateReaderLocalProgress(info: DocInfo, pageInfo: PageInfo?, knownProgress: Int? = null) {
        // Book-end and default fids are not real chapters, so no progress is saved for them.
        val fid = info.fid
        if (BookEndFid.isBookEndFid(fid) || isDefaultFid(fid)) return
        val localBook = MigrationRepository.getBookDao().findBook(bookId)
        val lastCid = localBook?.last_cid
        // A new entity is built holding only the cursor fields set below, then passed to
        // updateBooks.
        val bookEntity = BookEntity(bookId)
        // Example: pageCount 10 and pageIndex 9 is the last page. read_to_end becomes 1 only if
        // the fid also equals the stored last_cid.
        val isLastPage = info.pageIndex == info.pageCount - 1
        bookEntity.cur_cid = fid
        bookEntity.cur_pos = info.charIndex
        bookEntity.read_to_end = if (TextUtils.equals(fid, lastCid) && isLastPage) 1 else 0
        bookEntity.utime = TimeUtils.now()
        val chapter = queryChapter(fid)
        // When the chapter is not stored, cur_index and read_progress are left unset on the entity
        // that gets written.
        if (chapter != null) {
            bookEntity.cur_index = chapter.chapter_num ?: 0
            // countChapterProgress passes its result in, so progress is not computed twice.
            val progress = knownProgress
                ?: buildChapterProgress(chapter, info, pageInfo, localBook?.can_read_num ?: 0).progress
            bookEntity.read_progress = progress.toString()
            Logger.d(
                "updateReaderLocalProgress",
                "chapterId =" + fid + " 保存阅读进度 = " + bookEntity.read_progress + "  cur_pos=" + bookEntity.cur_pos
            )
        }
        // The write happens even when no chapter row was found.
        MigrationRepository.getBookDao().updateBooks(bookEntity)
        Logger.d("ReaderListener ", "onReaderProgressChanged saveLastReaderBookInfo")
        // The JSON kept as the last read book is this built entity, not the full database row.
        saveLastReadBook(bookEntity)
    }

    /** 翻页后更新本地阅读进度 */
    fun onTurnPageUpdateProgress(docInfo: DocInfo, info: PageInfo?) {
        // Runs on IO because it reads and writes the database.
        viewModelScope.launch(Dispatchers.IO) {
            updateReaderLocalProgress(docInfo, info)
        }
    }

    /** 判断是否是默认/空态 FID */
    fun isDefaultFid(fid: String): Boolean = fid == ("-" + bookId)

    /** 保存或更新当前书籍的本地记录 */
    fun insertOrUpdateBook(baseBook: BaseBookInfo?) {
        // Launched on the view-model scope. The stored entity then reaches bookEntityLiveData
        // through the shared insert path.
        viewModelScope.launch { insertOrUpdateBookInternal(baseBook) }
    }

    /** 上报桌面组件状态 */
    fun requestWidgetReport(status: Int) {
        // Sends the widget action status. Success is handled in onWidgetReportResult.
        ReaderApi.getApi().reportWidgetData().setActionType(status).request { onWidgetReportResult(it) }
            .launch()
    }

    /** 桌面组件上报结果处理 */
    private fun onWidgetReportResult(it: HttpResponseModel<WidgetReportData>) {
        // Only a response whose data has code 200 sets the KV flag and raises widget event 21.
        it.data?.let { data ->
            if (data.code == 200) {
                ReaderKv.isReportWidgetStart = true
                CommonEvents.get().widgetStatusChanged().setValue(21)
            }
        }
    }

    /** 把当前书移到书架首位并通知书架 */
    fun updateBookShelfIndex() {
        // Database work runs on IO, and shelf notifications are sent from the coroutine's own
        // dispatcher.
        Logger.d("updateBookShelfIndex", "updateBookShelfIndex")
        viewModelScope.launch {
            val firstShelBookEntity = withContext(Dispatchers.IO) {
                MigrationRepository.getBookDao().findFirstShelfBook()
            }
            // The book is already first on the shelf, so it only refreshes its reading cursor and
            // notifies.
            if (firstShelBookEntity != null && TextUtils.equals(firstShelBookEntity.bid, bookId)) {
                Logger.d("updateBookShelfIndex", "is firstBook return")
                notifyShelfBookChanged(firstShelBookEntity)
                return@launch
            }
            val curBookEntity = withContext(Dispatchers.IO) {
                MigrationRepository.getBookDao().findBook(bookId)
            }
            // Books not on the shelf (add_to_shelf other than 1), or with no stored row, cause no
            // move and no notice.
            if (curBookEntity != null && curBookEntity.add_to_shelf == 1) {
                // With no first shelf book there is nothing to swap with, but the book is still
                // announced.
                if (firstShelBookEntity != null) {
                    withContext(Dispatchers.IO) {
                        MigrationRepository.getBookDao().moveToShelfTop(curBookEntity, firstShelBookEntity)
                    }
                }
                notifyShelfBookChanged(curBookEntity)
            }
        }
    }

    private fun notifyShelfBookChanged(entity: BookEntity) {
        Logger.d("updateBookShelfIndex", "notify")
        // End and default positions keep the entity's stored cursor. Otherwise the cursor comes
        // from the current file's chapter.
        if (!BookEndFid.isBookEndFid(currentFid) && !isDefaultFid(currentFid)) {
            val chapter = getCurrentChapter()
            if (chapter != null) {
                entity.cur_index = chapter.chapter_num ?: 0
                entity.cur_cid = chapter.cid
            }
        }
        // Shelf observers get the entity through the shelf data source.
        ShelfDataSource.instance().observeBookEntity().setValue(entity)
    }

    /** 计算当前章节阅读进度 */
    fun buildChapterProgress(entity: ChapterEntity, info: DocInfo, pageInfo: PageInfo?, canReadNum: Int): ShortMenuSwitchProgressComp.ProgressData {
        // maxProgress is the book's readable word count. progress is a percentage, and tracking
        // tells whether it was computed.
        val progressData = ShortMenuSwitchProgressComp.ProgressData()
        progressData.tracking = false
        progressData.progress = 0
        progressData.bookId = bookId
        // chapterId on the progress data holds the book name taken from bookEntityLiveData.
        progressData.chapterId = bookEntityLiveData.value?.book_name
        progressData.maxProgress = canReadNum
        // 付费章节进度 100%
        val orderPageVo = loadResultLiveData.value?.result?.loadOneChapterBean?.orderPageVo
        // The match is against the chapterId getter (override first, then the intent), not against
        // entity.cid. Only the order page for that chapter forces 100.
        if (orderPageVo != null && orderPageVo.chapterId == chapterId) {
            progressData.progress = 100
            progressData.tracking = true
            Logger.d("getCurrentChapterProgress", "count 付费章节progress = 100")
            return progressData
        }
        val wordNum = entity.word_num ?: 0
        val totalNum = entity.pre_total_num ?: 0
        // 本章阅读字数
        var charIndex = info.charIndex
        // The position can't count for more than the chapter's own word count.
        if (charIndex > wordNum) charIndex = wordNum
        // 当前页码为最后一页，说明阅读到最后
        if (pageInfo != null && pageInfo.contentPageCount > 0 && pageInfo.contentIndex == pageInfo.contentPageCount - 1) {
            charIndex = wordNum
        }
        Logger.d("getCurrentChapterProgress", "${entity.chapter_name}  章节id=${entity.cid}  页码=${pageInfo?.contentIndex}/${pageInfo?.contentPageCount}  可阅读字数=$canReadNum  包含本章加之前字数=$totalNum  章节字数=$wordNum 本章阅读字数=$charIndex")
        // Worked example: totalNum 5000 (words up to and including this chapter), wordNum 1000,
        // charIndex 300, canReadNum 20000. That gives (5000 - 1000 + 300) / 20000 * 100 = 21.5, plus 0.5
        // rounds to 22. The result is clamped to 1..100, so any tracked position shows at least
        // 1%. If any of the three counts is 0, progress stays 0 and tracking stays false.
        if (wordNum > 0 && totalNum > 0 && canReadNum > 0) {
            progressData.progress = (
                ((totalNum - wordNum + charIndex).toFloat() / canReadNum * 100 + 0.5).toInt().coerceAtLeast(1).coerceAtMost(100)
            )
            progressData.tracking = true
            Logger.d("getCurrentChapterProgress", "count progress = ${progressData.progress}")
        }
        return progressData
    }

    /** 初始化并加载当前章节内容 */
    fun initChapterContent(openStatus: Boolean = false) {
        // Does nothing when there is no intent.
        intent?.let { viewModelScope.launch { loadChapterContentFor(it, openStatus) } }
    }

    // ── 章节导航 ──
    /** 跳转到下一部书 */
    fun goToNextBook() {
        // A next node with a null or empty book id counts as none, and a toast is shown instead.
        val nextNode = ReaderSessionManager.session?.currentNode?.next
        if (!nextNode?.bookId.isNullOrEmpty()) {
            nextNode?.let { jumpToBook(it) }
            return
        }
        ToastUtils.show("您已经在最后一篇")
    }

    /** 跳转到上一部书 */
    fun goToPreBook() {
        // Same rule as goToNextBook, but for the previous node.
        val prevNode = ReaderSessionManager.session?.currentNode?.prev
        if (!prevNode?.bookId.isNullOrEmpty()) {
            prevNode?.let { jumpToBook(it) }
            return
        }
        ToastUtils.show("已经是第一篇了")
    }

    /** 打开短篇会话中的另一本书 */
    fun jumpToBook(node: StoryNode) {
        // Opens the node's book with a fade-in. nextBookId is taken from the node's own next link,
        // and shortTagPush is set to "1".
        val reader = ReaderMR.get().reader()
        reader.bookId = node.bookId
        reader.nextBookId = node.next?.bookId
        reader.shortTag = intent?.shortTag
        reader.routeSource = intent?.getBookRouteSource()
        reader.shortTagPush = "1"
        reader.overridePendingTransition(CommonAnim.common_ac_fade_in_short, CommonAnim.common_ac_none)
        reader.start()
    }

    /** 加载下一章 */
    fun loadNextChapter() {
        viewModelScope.launch {
            // The end-of-book check runs on the calling dispatcher, so the toast is shown there
            // before any IO work.
            if (BookEndFid.isBookEndFid(currentFid)) {
                ToastUtils.show("您已经在最后一章")
                return@launch
            }
            // The next chapter id comes from the database on IO.
            withContext(Dispatchers.IO) { loadNextChapterInternal() }
        }
    }

    /** 加载上一章 */
    fun loadPreChapter(onNoMorePage: Boolean = false, isPreViewPayPage: Boolean = false) {
        viewModelScope.launch {
            // Which callback and position apply is decided in loadPreChapterInternal.
            withContext(Dispatchers.IO) { loadPreChapterInternal(onNoMorePage, isPreViewPayPage) }
        }
    }

    /** 重新加载当前章节 */
    fun reloadCurrentChapter(b: Boolean? = null) {
        // Reloads the override chapter if one is set, else the intent's chapter. Does nothing when
        // both are null.
        chapterId?.let { loadChapterById(it, b) }
    }

    /** 终章推荐展示上报 */
    fun onReadEndShown(response: ReadEndResponse?, info: BaseBookInfo?) {
        // Sends two tracking events, then records the operation id with ReadingService when that
        // service exists.
        reportPositionAction(response, info)
        reportEndRecommend(response, info)
        ReadingService.get()?.recordProgress(response?.operateId ?: "", "", 0)
    }

    /**
     * A null response sends nothing. Action 2 is sent with the current book and the recommended
     * book's id and name.
     */
    fun reportPositionAction(response: ReadEndResponse?, info: BaseBookInfo?) {
        if (response != null) {
            val te = DzTrackEvents.get().positionAction().setAction(2).setBookId(bookId)
            te.setBookName(bookEntityLiveData.value?.book_name).applyTactic(response.userTacticInfo)
                .setTitle(response.bookName).setContentId(info?.bookId)
                .setContentName(info?.bookName).setContentType("reader").track()
        }
    }

    /**
     * The exposure's source node uses the end-recommend channel. The data ids come from the
     * recommended book's bigDataDotInfoVo and are empty when it is missing.
     */
    fun reportEndRecommend(response: ReadEndResponse?, info: BaseBookInfo?) {
        if (response != null) {
            val te = DzTrackEvents.get().hiveExposure()
            val node = SourceNode()
            node.origin = "ydq"
            node.channelId = "zztj"
            node.channelName = "终章推荐"
            node.columnId = response.bookId ?: ""
            node.columnName = response.bookName ?: ""
            node.contentId = response.bookId ?: ""
            node.contentName = response.bookName ?: ""
            node.contentType = "reader"
            node.logId = info?.bigDataDotInfoVo?.logId ?: ""
            node.expId = info?.bigDataDotInfoVo?.expId ?: ""
            node.strategyId = info?.bigDataDotInfoVo?.strategyId ?: ""
            node.strategyName = info?.bigDataDotInfoVo?.strategyName ?: ""
            te.withSourceNode(node).track()
        }
    }

    // ── UI 操作辅助方法 ──
    /** 显示操作卡片 */
    fun showOperation(bean: OperationBean) {
        // Does nothing when the page has no activity.
        activity?.let { MarketingDialogManager.show(it, bean) }
    }

    /** 阅读器浮层领取 */
    fun onFloatOperationClick(operationBean: OperationBean) {
        // Launches the float operation with a reader-float source node. The book name comes from
        // the book-open response.
        val node = SourceNode()
        node.origin = "ydq"
        node.channelId = "reader_expo_rwd"
        node.channelName = "阅读器浮层_领取"
        node.columnId = bookId
        node.columnName = getOpenBookName()
        node.contentType = SchemeRouter.getActionType(operationBean.action) ?: ""
        MarketingDialogManager.launchOperation(activity, operationBean, node)
    }

    /** 短篇书籍卡片信息，优先取加载结果中的短篇信息 */
    fun getShortBookInfo(): BookCardData {
        // Short-book info from the last load result comes first. Without it, the stored book
        // entity fills the card, and with neither the card stays empty.
        val cardData = BookCardData()
        val shortBookInfo = loadResultLiveData.value?.result?.loadOneChapterBean?.shortBookInfo
        if (shortBookInfo != null) {
            cardData.bookName = shortBookInfo.bookName
            cardData.authorImg = shortBookInfo.authorImg
            cardData.author = shortBookInfo.author
            cardData.tag = shortBookInfo.tag
            cardData.score = shortBookInfo.comScore
            cardData.readNum = shortBookInfo.readUv
            return cardData
        }
        val entity = bookEntityLiveData.value
        if (entity != null) {
            cardData.bookName = entity.book_name
            cardData.authorImg = entity.avatar_url
            cardData.author = entity.author
            cardData.tag = entity.book_tag
            cardData.score = entity.score
            cardData.readNum = entity.reading_num
        }
        return cardData
    }

    /**
     * Builds the file for the page before the given chapter, using the loader.
     */
    fun getPreloadXoFile(loadBean: LoadOneChapterBean): XoFile? = contentLoader.buildPrevPageFile(loadBean)

    /** Downloads the chapters after the current one, as many as the book-open answer asks. */
    fun preloadChapters() {
        // A missing or non-positive preloadNum skips preloading. Otherwise the loader starts from
        // the current chapter's next_cid.
        val preloadNum = bookOpenLiveData.value?.preloadNum ?: 0
        if (preloadNum <= 0) return
        viewModelScope.launch {
            contentLoader.checkToPreloadAfterChapters(bookId, getCurrentChapter()?.next_cid, preloadNum)
        }
    }

    /** A reload after unlocking is skipped while an order dialog for the chapter is still open. */
    fun isSkipReload(): Boolean =
        loadResultLiveData.value?.result?.loadOneChapterBean?.orderPageVo?.singleOrderDialogShowing == true

    /** 从数据库查询当前章节信息 */
    fun queryCurrentChapterInfo(onResult: (ChapterEntity) -> Unit) {
        // The callback runs only when the chapter row exists.
        viewModelScope.launch { getCurrentChapterInfo()?.let(onResult) }
    }

    /** Like queryCurrentChapterInfo, but the callback also runs with null when the chapter is not stored. */
    fun queryCurrentChapterInfoOrNull(onResult: (ChapterEntity?) -> Unit) {
        // The callback always runs, with null when there is no chapter id or no stored row.
        viewModelScope.launch { onResult(getCurrentChapterInfo()) }
    }

    /**
     * Uses the chapterId getter, so a position reported by the page wins over the intent's
     * chapter.
     */
    private suspend fun getCurrentChapterInfo(): ChapterEntity? {
        chapterId?.let {
            return MigrationRepository.getChapterDao().findChapter(bookId, it)
        }
        return null
    }

    private suspend fun queryChapter(chapterId: String): ChapterEntity? {
        return MigrationRepository.getChapterDao().findChapter(bookId, chapterId)
    }

    /** 当前阅读位置所在的章节，须属于当前书籍 */
    fun getCurrentChapter(): ChapterEntity? {
        // The entity's bid must equal bookId, so a file still showing another book's chapter gives
        // null.
        val file = currentXoFile
        if (file != null) {
            val entity = getChapterEntityOf(file)
            if (entity != null && entity.bid == bookId) {
                return entity
            }
        }
        return null
    }

    /** 获取章节实体信息 */
    fun getChapterEntityOf(file: XoFile): ChapterEntity? {
        // 直接从 XoFile.tag 获取 ChapterEntity
        (file.tag as? ChapterEntity)?.let { return it }
        (file.tag as? EmptyBlockInfo)?.let {
            // Only loading blocks carry chapter info. A fresh entity is built from it on every
            // call, with the fields set below. Other block types give null.
            if (it.blockType == 1) {
                (it.blockData as? LoadOneChapterBean)?.chapterInfo?.let { info ->
                    return ChapterEntity().apply {
                        bid = info.bookId.orEmpty()
                        cid = info.chapterId.orEmpty()
                        book_name = info.bookName
                        chapter_name = info.chapterName
                        chapter_num = info.index
                        next_cid = info.nextChapterId
                        pre_cid = info.preChapterId
                    }
                }
            }
        }
        return null
    }

    /** 计算菜单进度 */
    fun countMenuProgress(docInfo: DocInfo, info: PageInfo?, callback: (ShortMenuSwitchProgressComp.ProgressData) -> Unit) {
        // The count may read the database and write progress. The callback gets the result when
        // the coroutine finishes.
        viewModelScope.launch {
            callback(countChapterProgress(docInfo, info))
        }
    }

    /**
     * Unlike buildChapterProgress, this also saves the result as the local reading progress.
     */
    suspend fun countChapterProgress(docInfo: DocInfo, info: PageInfo?): ShortMenuSwitchProgressComp.ProgressData {
        val progressData = ShortMenuSwitchProgressComp.ProgressData()
        progressData.tracking = false
        progressData.progress = 0
        progressData.bookId = bookId
        progressData.maxProgress = readableWordCount
        progressData.chapterId = bookEntityLiveData.value?.book_name
        // The book-end page reports 100% without tracking and saves nothing.
        if (BookEndFid.isBookEndFid(docInfo.fid)) {
            progressData.progress = 100
            return progressData
        }
        if (isDefaultFid(docInfo.fid)) {
            progressData.progress = 0
            return progressData
        }
        val chapterEntity = MigrationRepository.getChapterDao().findChapter(bookId, docInfo.fid)
        val bookEntity = MigrationRepository.getBookDao().findBook(bookId)
        val canReadNum = bookEntity?.can_read_num ?: 0
        // With no stored chapter, the result is 0% and untracked.
        if (chapterEntity == null) {
            return progressData
        }
        val progress = buildChapterProgress(chapterEntity, docInfo, info, canReadNum)
        // The computed percentage is passed in, so the saved progress matches what the menu shows.
        updateReaderLocalProgress(docInfo, info, progress.progress)
        return progress
    }

    // ── 内部章节加载方法 ──
    /** 开始加载当前章节 */
    private suspend fun loadChapterContentFor(intent: ReaderIntent, openStatus: Boolean = false) {
        // The book row is read on IO before the load, so readableWordCount is ready for progress
        // counting.
        val book = withContext(Dispatchers.IO) { MigrationRepository.getBookDao().findBook(bookId) }
        readableWordCount = book?.can_read_num ?: 0
        pendingChapterId = intent.chapterId
        // The fuller start: it hands the book to bookEntityLiveData (the audio page's menu and
        // AudioOpener read it there) and resumes at the stored cursor.
        initChapterContent(intent, this, openStatus)
    }

    /**
     * runBlocking holds the calling thread until the loader's IO work returns the file or null.
     */
    fun getChapterDoc(bookId: String, chapterId: String): XoFile? {
        return runBlocking {
            withContext(Dispatchers.IO) { contentLoader.getChapterDoc(bookId, chapterId) }
        }
    }

    /** 获取上一个章节 */
    fun getPreDoc(bookId: String, chapterId: String, fromUser: Boolean): XoFile? {
        // Also blocks the caller. The short-story flag decides how the loader finds the previous
        // document.
        return runBlocking {
            withContext(Dispatchers.IO) { contentLoader.getPreDoc(bookId, chapterId, fromUser, isShortStory()) }
        }
    }

    /** 获取下一个章节 */
    fun getNextDoc(bookId: String, chapterId: String, fromUser: Boolean): XoFile? {
        // Also blocks the caller, in the same way as getPreDoc.
        return runBlocking {
            withContext(Dispatchers.IO) { contentLoader.getNextDoc(bookId, chapterId, fromUser, isShortStory()) }
        }
    }

    /** 加载下一章（内部实现） */
    private suspend fun loadNextChapterInternal() {
        // The next id comes from the stored row of the current fid. Null or empty does nothing.
        val nextCid = queryChapter(currentFid)?.next_cid
        if (!nextCid.isNullOrEmpty()) {
            loadChapterById(nextCid)
        }
    }

    private suspend fun loadPreChapterInternal(onNoMorePage: Boolean, isPreViewPayPage: Boolean) {
        // The previous id comes from the stored row of the current fid.
        val preCid = queryChapter(currentFid)?.pre_cid
        if (!preCid.isNullOrEmpty()) {
            // paged back past a chapter's first page (onNoMorePage): the previous chapter opens at its end
            loadChapterWithParams(
                LoadOneChapterParam(bookId = bookId, chapterId = preCid, isReload = isPreViewPayPage),
                PreChapterLoadCallback(this, onNoMorePage, true)
            )
        } else if (onNoMorePage) {
            // The toast shows only when the user paged back past the first page. Otherwise a
            // missing previous chapter does nothing.
            withContext(Dispatchers.Main) { ToastUtils.show("已经是第一章了") }
        }
    }

    /** 加载指定章节（异步） */
    fun loadChapterById(chapterId: String?, b: Boolean? = null) {
        // A null reload flag counts as false. Results go to the shared loadCallback.
        loadChapterWithParams(
            LoadOneChapterParam(bookId = bookId, chapterId = chapterId, isReload = b ?: false), loadCallback
        )
    }

    /** 按阅读字数进度加载章节，加载完成后回调 progressBackBlock */
    fun getProgressChapterContent(readProgressWords: Int?, progressBackBlock: () -> Unit) {
        // The wrapper passes every step on to loadCallback. loadCallback.onResult only schedules
        // the write on Main, so progressBackBlock can run before loadResultLiveData holds the new
        // result.
        viewModelScope.launch {
            val callback = object : LoadCallback {
                override fun onLoading() {
                    loadCallback.onLoading()
                }

                override fun onComplete() {
                    loadCallback.onComplete()
                }

                override fun onResult(loadResult: LoadResult) {
                    loadCallback.onResult(loadResult)
                    progressBackBlock()
                }
            }
            // The loader picks the chapter from the read word count, not from a chapter id.
            prefetchBook(LoadOneChapterParam(bookId = bookId, readWords = readProgressWords), callback)
        }
    }

    /**
     * 从 LoadOneChapterBean 获取 XoFile。
     */
    fun getXoFileFromLoadBean(loadBean: LoadOneChapterBean): XoFile {
        // Same loader call as buildXoFileFromBean.
        return contentLoader.buildPreviewFile(loadBean)
    }

    /**
     * 从 LoadOneChapterBean 构建新的 XoFile。
     */
    fun buildXoFileFromBean(loadBean: LoadOneChapterBean): XoFile {
        return contentLoader.buildPreviewFile(loadBean)
    }

    /**
     * 异步加载章节内容（根据参数）。
     * @param vo 章节参数
     * @param loadCallback 回调接口
     */
    internal fun loadChapterWithParams(vo: LoadOneChapterParam, loadCallback: LoadCallback) {
        // Preview state is reset before each load started here. prefetchBook skips this step.
        ChapterPreviewManager.resetState()
        contentLoader.loadChapterContent(vo, loadCallback)
    }

    /**
     * 异步预加载章节内容。
     * @param vo 章节参数
     * @param callback 回调接口
     */
    private fun prefetchBook(vo: LoadOneChapterParam, callback: LoadCallback) {
        // Same loader call as loadChapterWithParams, but without resetting ChapterPreviewManager.
        contentLoader.loadChapterContent(vo, callback)
    }

    // ── 书籍数据 ──
    private fun applyBookOpenData(bean: BookOpenBean) {
        // Each missing value leaves its stored ReaderKv setting as it was. preloadPrevChapter is
        // always rewritten, and becomes false unless the value is 1.
        bean.preloadNum?.let { ReaderKv.preloadNum = it.toInt() }
        ReaderKv.preloadPrevChapter = bean.preloadPrevChapter == 1
        bean.addBookshelfChapterNum?.let { ReaderKv.autoAddShelfChapterNum = it.toInt() }
        bean.addBookshelfTime?.let { ReaderKv.autoAddShelfTime = it.toInt() }
        val bookInfo = bean.bookInfo
        if (bookInfo != null) {
            // The shelf flag from the response is copied into the book info before it is stored.
            bookInfo.add_to_shelf = bean.onTheShelf
            val source = bookInfo.source
            // The loader and bookRouteSource use the same source. A null source keeps the earlier
            // value.
            if (source != null) {
                bookSource = source
                contentLoader.source = source
            }
            insertOrUpdateBook(bookInfo)
        }
        // Set last, so observers of bookOpenLiveData see the KV settings already applied.
        bookOpenLiveData.value = bean
    }

    private suspend fun insertOrUpdateBookInternal(baseBook: BaseBookInfo?) {
        // A null book info does nothing.
        if (baseBook == null) return
        // Converts the server book info to the stored entity on IO; the entity is posted to
        // bookEntityLiveData there.
        insertOrUpdateBook(baseBook, this)
    }

    /** 从数据库刷新书籍信息 */
    fun refreshBookInfo() {
        viewModelScope.launch {
            // Reads on IO and sets the state on Main. A missing row leaves the current value in
            // place.
            val bookInfo = withContext(Dispatchers.IO) { MigrationRepository.getBookDao().findBook(bookId) }
            if (bookInfo != null) {
                withContext(Dispatchers.Main) { bookEntityLiveData.value = bookInfo }
            }
        }
    }

    /** 保存最后阅读的书籍信息 */
    fun saveLastReaderBookInfo() {
        // Runs as an IO task. A missing row saves nothing.
        TaskManager.ioTask {
            val entity = MigrationRepository.getBookDao().findBook(bookId)
            saveLastReadBook(entity)
        }
    }

    internal suspend fun saveLastReadBook(entity: BookEntity?) {
        // A null entity leaves the earlier saved JSON in place.
        if (entity != null) {
            val json = JsonUtil.toJson(entity)
            CommonKV.lastReadBookInfo = json
        }
    }

    // ── 回调 ──
    private fun handleAddShelfStatus(model: HttpResponseModel<GetAddShelfStatusBean>) {
        // A response without data does nothing.
        val data = model.data ?: return
        Logger.d("ReaderVM", "refreshAddShelfStatus")
        TaskManager.ioTask {
            shelfStatusLiveData.postValue(data.onTheShelf == 1)
        }
    }

}
