/*
 * Connects the reader view's ReaderCallback events to the view model, the activity's presenters
 * and the shared reader events. Each page-show event goes from onPageShow to handlePageChange,
 * which works out which chapters are newly on screen and runs openChapter for each of them;
 * openChapter then updates chapter state, ads, behaviour tracking, shelf status, the preview and
 * progress. openFids and lastPageSignature carry state from one page event to the next, and reset
 * clears both. getPreFile and getNextFile supply the neighbouring chapter, or null to stop paging.
 * onNoMorePage starts loading when paging runs out.
 */
package com.dz.business.reader.presenter

import androidx.core.view.isVisible
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ChapterOpenCache
import com.dz.business.reader.utils.ChapterPreviewManager
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.base.utils.Logger
import data.migration.MigrationRepository
import app.reader.event.ReaderEvents
import prefs.AppPrefs
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import reader.xo.base.DocInfo
import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.ReaderCallback
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.config.AnimType
import reader.xo.config.ReaderConfigs

class ReaderCallbackPresenter(readerActivity: ReaderActivity,mViewModel: ReaderVM,
                                       mViewBinding: ReaderActivityBinding
) : ReaderBasePresenter(readerActivity, mViewModel, mViewBinding), ReaderCallback {
    /**
     * Forwards every call unchanged to target and logs the method name, except for convertText and
     * getParagraphKey.
     */
    class ReaderCallbackProxyHandler(
        private val target: ReaderCallback
    ) : InvocationHandler {
        override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
            if (!arrayOf("convertText", "getParagraphKey").contains(method.name)) {
                Logger.log("ReaderListener", method.name)
            }
            // args is null for methods that take no arguments, so orEmpty turns it into an empty
            // spread.
            return method.invoke(target, *(args.orEmpty()))
        }
    }

    // 用于处理 [onChapterOpen].
    private val openFids: MutableSet<String> = hashSetOf()
    /**
     * Joined description of the last page list shown; used to ignore a repeated non-OPEN event for
     * the same pages.
     */
    private var lastPageSignature: String? = null
    /**
     * Called first in onPageShow, before any chapter tracking.
     */
    var pageShowListener: ((List<PageInfo>, PageAction) -> Unit)? = null

    fun setOnPageShowListener(listener: ((List<PageInfo>, PageAction) -> Unit)?) {
        pageShowListener = listener
    }

    override fun createExtBeforePage(file: XoFile, pageIndex: Int, pageCount: Int, beforePageExtraHeight: Int): Block? {
        // A header block appears only in single layout, on page 0 of the first chapter, and only
        // when the short book info is valid: a type 100 block 126 dp tall, converted to pixels,
        // tagged with that info.
        if (ReaderConfigHelper.isSingleLayout() && pageIndex == 0 && viewModel.isFirstChapter(file)) {
           return if(!viewModel.getShortBookInfo().isValid()){
                null
            }else{
                Block(
                    blockId = file.fid,
                    blockHeight = DimenUtils.dpToPxInt(126),
                    type = 100,
                    tag = viewModel.getShortBookInfo()
                )
            }
        }
        return null
    }
    /**
     * 返回章节尾页扩展区块
     */
    override fun createExtAfterPage(file: XoFile, pageIndex: Int, pageCount: Int, afterPageExtraHeight: Int): Block? {
        // A tail block appears only on the last page (pageIndex equals pageCount minus 1) of a
        // chapter with a cache entry and a non-empty chapterEndBooks list. The cached
        // chapterEndBookInfo is filled with the current book and chapter ids and becomes the tag
        // of a type 2 block with a fixed id.
        val cache = ChapterOpenCache.findEntry(file.fid)
        if(pageIndex == pageCount -1 && cache != null){
            val openBean = cache?.openBean
            openBean?.chapterEndBookInfo?.apply {
                if(!chapterEndBooks.isNullOrEmpty()){
                    currentBookId = cache.openBean?.bookId
                    currentBookName = cache.openBean?.bookName
                    currentChapterId = cache.openBean?.currentChatperId
                    val block = Block(blockId = "chapterEndBooks_id", type = 2)
                    block.tag = this
                    return block
                }
            }
        }
        return null
    }

    private fun openChapter(xoFile: XoFile) {
        Logger.log("ReaderOnPageShow", "onChapterOpen ${xoFile.fid} ${xoFile.chapterName} ")
        // Returns before any state changes if the activity is closing.
        if (activity.isFinishing || activity.isDestroyed) return
        viewModel.setCurrentXoFile(xoFile)

        ReaderEvents.instance.xoFile.value = xoFile
        // 触发事件：章节切换.
        activity.adPresenter.onChapterLoaded(xoFile)
        activity.behaviourManager.openChapter(
            viewModel.bookId,
            xoFile.fid,
            findDocInfoForFid(xoFile.fid),
            viewModel.isEndFid()
        )

        // 判断当前章节时否是最后的结尾区块。
        if (viewModel.isEndFid()) {
            viewModel.shelfStatusLiveData.setValue(false)
            return
        }
        // Shelf status is shown only when tipCount is zero.
        val showShutLiveData = AppPrefs.tipCount == 0
        viewModel.shelfStatusLiveData.setValue(showShutLiveData)
        val block = viewModel.getLoadingBlockInfo(xoFile)
        // A preview is opened only when the loading block holds a LoadOneChapterBean; in every
        // other case the preview is cleared.
        if (block != null && block.blockData is LoadOneChapterBean) {
            val loadOneChapterBean = block.blockData as LoadOneChapterBean
            ChapterPreviewManager.open(loadOneChapterBean, xoFile.fid, activity.activityPageId)
        } else {
            ChapterPreviewManager.clear()
        }
        viewModel.queryCurrentChapterInfo { entity ->
            saveChapterEntity(entity)
        }
        viewModel.updateBookShelfIndex()
        updateReaderProgress()
    }
    fun checkLastPageOfDoc() {
        val docInfo = binding.readerLayout.currentDocInfo
        val cFid = docInfo.fid
        // Fires only on the last page of the current doc, e.g. pageIndex 4 with pageCount 5.
        if (docInfo.pageIndex == docInfo.pageCount - 1) {
            notifyChapterEnd(cFid)
        }
    }
    fun notifyChapterEnd(currentFid: String) {
        ReaderEvents.instance.pageString.setValue(currentFid)
    }

    fun reset() {
        // After a reset the next page event is not treated as a repeat, and every fid it shows is
        // opened again.
        openFids.clear()
        lastPageSignature = null
    }
    fun isReaderBusy(): Boolean {
        // True only when both hasLoadedAll and isFirstPageLoaded hold; while true, getNextFile
        // returns null.
        return viewModel.hasLoadedAll() && viewModel.isFirstPageLoaded()
    }

    fun findDocInfoForFid(fid: String): DocInfo {
        // Falls back to the current doc info when no page on screen has this fid.
        val rootPageInfo = binding.readerLayout.currentPage.find { it.fid == fid }
            ?: return binding.readerLayout.currentDocInfo
        return binding.readerLayout.findDocInfoByPageInfo(rootPageInfo)
    }

    /**
     * The proxy implements only ReaderCallback, so each callback passes through
     * ReaderCallbackProxyHandler before it reaches this presenter.
     */
    fun createCallbackProxy(): ReaderCallback {
        return Proxy.newProxyInstance(
            ReaderCallbackPresenter::class.java.classLoader,
            arrayOf(ReaderCallback::class.java),
            ReaderCallbackProxyHandler(this)
        ) as ReaderCallback
    }

    private fun describePage(it: PageInfo): CharSequence {
        return "${it.contentIndex}_${it.fid} "
    }

    fun handlePageChange(list: List<PageInfo>, action: PageAction) {
        // Pages at contentIndex 3 of fid a and 0 of fid b give "3_a , 0_b ": describePage adds the
        // trailing space and joinToString adds ", ".
        val newSignature: String = list.joinToString { describePage(it) }
        // OPEN is always handled, even when the pages are the same as before.
        val samePageListShow = action != PageAction.OPEN && lastPageSignature == newSignature
        Logger.log(
            "ReaderOnPageShow",
            "action=${action.name}  oldOpenSet=$openFids list=$newSignature samePageListShow=$samePageListShow"
        )
        // Saved before the early return, so a REFORMAT or repeated event still becomes the new
        // baseline.
        lastPageSignature = newSignature

        if (samePageListShow) {
            return
        }
        when (action) {
            // 打开章节
            PageAction.OPEN -> {
                // Starts again from an empty set and opens each distinct fid once, in list order;
                // add returns false for a duplicate.
                openFids.clear()
                list.forEach { pageInfo ->
                    if (openFids.add(pageInfo.fid)) {
                        openChapter(pageInfo.file)
                    }
                }
            }
            PageAction.REFORMAT -> {}

            // 翻页
            else -> {
                // 滚动/故事模式下只取首页或尾页
                val targetList = if (ReaderConfigs.animType == AnimType.SCROLL||ReaderConfigs.animType == AnimType.STORY) {
                    when (action) {
                        PageAction.FORWARD -> list.subList(list.size - 1, list.size)
                        PageAction.BACKWARD -> list.subList(0, 1)
                        else -> {list}
                    }
                } else {
                    list
                }
                // noOpenChapter gathers the fids opened in this pass; currentNewFids gathers every
                // fid in targetList.
                val noOpenChapter = mutableSetOf<String>()
                val currentNewFids = mutableSetOf<String>()
                // 尝试查找新的当前章节.
                targetList.forEach { pageInfo ->
                    currentNewFids.add(pageInfo.fid)
                    // 已打开的章节跳过。
                    if (openFids.contains(pageInfo.fid)) {
                        return@forEach
                    }
                    // 同一屏幕中存在新旧区块，不调用多次。
                    if (noOpenChapter.contains(pageInfo.fid)) {
                        return@forEach
                    }
                    noOpenChapter.add(pageInfo.fid)
                    openChapter(pageInfo.file)
                }
                // If nothing new opened and the view model's current fid is not on screen, the
                // first target chapter is opened anyway. For example, with openFids {a}, only a
                // shown and currentFid b, a is opened again.
                if (noOpenChapter.isEmpty() && viewModel.currentFid !in currentNewFids) {
                    targetList.first().let {
                        noOpenChapter.add(it.fid)
                        openChapter(it.file)
                    }
                }

                // openFids is replaced only when something was opened. For example, with openFids
                // {a} and pages b, b shown, b opens once and openFids becomes {b}; otherwise the
                // old set stays.
                if (noOpenChapter.isNotEmpty()) {
                    openFids.clear()
                    // 将新增的当前已打开的章节添加到 [openFids]。
                    openFids.addAll(noOpenChapter)
                }
            }
        }
    }

    /**
     * Runs for forward and backward page events; it refreshes progress and then the current TTS
     * section.
     */
    fun onProgressChanged() {
        updateReaderProgress()
        TtsPlayer.instance.playerPresenter.updateCurrentSection()
        Logger.log("ReaderListener", "onChangeProgress onChapterProgressChanged")
    }

    override fun onLoadStart(file: XoFile) {
        // Each load start unlocks page turning in the view model.
        viewModel.setTurnPageLocked(false)
    }

    override fun onLoadEnd(file: XoFile) {
    }

    override fun onError(xoFile: XoFile?, code: Int) {

    }

    override fun convertText(content: String): String {
        return content
    }

    override fun onMenuAreaClick() {
        activity.showMenu()
    }

    /**
     * Takes the edge page in the paging direction. Going backward, an empty block loads its
     * pre-chapter; with no empty block, the previous chapter loads, told whether a loading block
     * is present. Going forward with no empty block, the next chapter loads. An empty
     * LoadOneChapterBean block with read-end books goes to handleBookEndBlock. Any other empty
     * block does nothing.
     */
    override fun onNoMorePage(list: MutableList<PageInfo>, forward: Boolean) {
        if (list.isEmpty()){
            return
        }
        val info = if (forward){
            list.last()
        }else{
            list.first()
        }
        // Nothing loads while page turning is blocked for this file.
        if(viewModel.isBlockTurnPage(info.file)){
            Logger.log("ReaderListener", "orderDialogShowing return ")
            return
        }
        val emptyBlock = viewModel.getEmptyBlockInfo(info.file)
        if (!forward) {
            if (emptyBlock != null) {
                viewModel.loadBlockPreChapter(emptyBlock)
            } else {
                viewModel.loadPreChapter(true,viewModel.isLoadingBlock(info.file))
            }
            return
        }
        if (emptyBlock == null) {
            viewModel.loadNextChapter()
            return
        }
        if(emptyBlock.blockData is LoadOneChapterBean){
            val readEndBooks = (emptyBlock.blockData as LoadOneChapterBean).readEndResponse?.readEndBooks
            if(!readEndBooks.isNullOrEmpty()){
                viewModel.handleBookEndBlock(emptyBlock)
            }
        }
    }

    override fun onPageShow(list: MutableList<PageInfo>, action: PageAction) {
        pageShowListener?.invoke(list, action)
        handlePageChange(list, action)
        binding.compReaderBottomAd.onPageShow(list)
        // 书籍状态.
        activity.bookStatePresenter.onPageShow(viewModel.bookId, list, action)

        // return@with skips only the seekbar update; the ad and progress steps below still run.
        with(binding.menuComp) {
            if (!isVisible) {
                return@with
            }
            updateSeekbarProgress(viewModel.currentFid, list)
        }
        activity.adPresenter.onPagesChanged(list)
        // Progress changes only on forward or backward moves, not on OPEN or REFORMAT.
        when (action) {
            PageAction.FORWARD,
            PageAction.BACKWARD -> onProgressChanged()

            else -> {}
        }
    }


    private fun saveChapterEntity(newEntity: ChapterEntity?) {
        // A null entity from the query is ignored.
        newEntity?.also { it ->
            activity.chapterOpenPresenter.loadChapterContent(it)
        }

    }

    fun updateReaderProgress() {
        // Reads the current doc and the last page on screen; checkLastPageOfDoc runs before the
        // view model records progress.
        val currentDocInfo = binding.readerLayout.currentDocInfo
        val lastPageInfo = binding.readerLayout.currentPage.lastOrNull()
        checkLastPageOfDoc()
        viewModel.onTurnPageUpdateProgress(currentDocInfo, lastPageInfo)
        activity.behaviourManager.onDocInfoUpdated(currentDocInfo)
    }

    override fun getPreFile(xoFile: XoFile, isForward: Boolean): XoFile? {
        Logger.log("ReaderListener", "${xoFile.chapterName} getPreFile fromUser=$isForward")
         val isLoadingHeader = viewModel.isLoadingBlock(xoFile)
        // A loading header stops backward paging unless the book is a short story.
        if (isLoadingHeader && !viewModel.isShortStory()) {
            return null
        }
        // An empty block decides the result by itself: the doc for its preChapterId, or null when
        // it has none.
        viewModel.getEmptyBlockInfo(xoFile)?.let { block ->
            return block.preChapterId?.let {
                viewModel.getChapterDoc(viewModel.bookId, it)
            }
        }

        // A book-end block stops paging back.
        if (viewModel.getBookEndBlockInfo(xoFile) != null) {
            return null
        }
        if (isForward) { // 显示loading.

            if(viewModel.isBlockTurnPage(xoFile)){
                Logger.log("ReaderListener", "orderDialogShowing return ")
                return null
            }
            // runBlocking holds the calling thread until the chapter lookup returns.
            val fileEntity = runBlocking {
                MigrationRepository.getChapterDao()
                    .findChapter(viewModel.bookId, xoFile.fid)
            }
            // Chapter number 0 stops paging back. A missing entity compares null with 0, which is
            // false, so paging continues.
            if (fileEntity?.chapter_num == 0) {
                return null
            }
            // Loading is shown before the doc lookup, and content is shown again only when
            // getPreDoc returns a file.
            viewModel.statusComponent.showLoading().submit()
            Logger.log("ReaderListener", "getPreFile showLoading ")
        }
        return viewModel.getPreDoc(
            viewModel.bookId,
            xoFile.fid,
            isForward
        )?.apply {
            if (isForward) {
                viewModel.statusComponent.showContent().submit()
                Logger.log("ReaderListener", "getPreFile dismiss ")
            }
        }
    }

    override fun getNextFile(xoFile: XoFile, isForward: Boolean): XoFile? {
        Logger.log("ReaderListener", "${xoFile.chapterName} getNextFile fromUser=$isForward")
        // A loading block, an empty block or a busy reader returns null, and no loading state is
        // shown.
        if (viewModel.isLoadingBlock(xoFile)) {
            return null
        }
        if (viewModel.getEmptyBlockInfo(xoFile) != null || isReaderBusy()) {
            return null
        }
        if (isForward) {
            if(viewModel.isBlockTurnPage(xoFile)){
                Logger.log("ReaderListener", "orderDialogShowing return ")
                return null
            }
            viewModel.statusComponent.showLoading().submit()
        }
        // A book-end block's nextChapterId is used first. If there is no such block, no next id,
        // or no doc for that id, the elvis falls back to getNextDoc.
        return (viewModel
            .getBookEndBlockInfo(xoFile)
            ?.nextChapterId?.let {
                viewModel.getChapterDoc(viewModel.bookId, it)
            }
            ?: viewModel.getNextDoc(
                viewModel.bookId,
                xoFile.fid,
                isForward
            ))?.apply {
                // Content replaces the loading state only when a file was found and isForward is
                // set.
                if (isForward) {
                    viewModel.statusComponent.showContent().submit()
                }
            }
    }
}
