/*
 * Keeps the chapters loaded in the reader and the current file, and runs loading, reloading and
 * preloading as coroutine jobs that hand the work to XoReaderUtils. Loaded chapters come back
 * through applyDocList, which lays every page on one vertical axis and tells the panel which page
 * to show. Page edits (refreshBlock, removePage) change a chapter's pages, move the current page
 * index so the same content stays in view, then reapply the list. loadJob and prepareJob are
 * shared: a new load cancels both, a prepare is skipped while a load is active, and end-of-content
 * callbacks are held back while a prepare runs. Navigation moves within a chapter and crosses into
 * the neighbouring chapter in docList.
 */
package reader.xo.core

import android.text.TextUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pc.AppLog
import reader.xo.base.DocInfo
import reader.xo.base.PageAction
import reader.xo.base.PageType
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.config.AnimType
import reader.xo.widgets.XoReader

class DocManager(val reader: XoReader) {
    /**
     * Sum of all page heights in docList, recomputed by applyDocList; page tops run from 0 up to
     * this value.
     */
    var totalHeight = 0f
    /**
     * Job for a full load or reload; while it is active, prepareDoc does nothing.
     */
    var loadJob: Job? = null
    /**
     * Job that preloads neighbouring content; each new prepareDoc and each loadDoc cancels it, and
     * while it runs notifyNoMorePage stays silent.
     */
    var prepareJob: Job? = null
    var isPaused: Boolean = false
    var ttsMode = false

    private val scope by lazy { createScope() }

    val errorHandler = ErrorHandler(CoroutineExceptionHandler.Key, this)

    /**
     * Set by loadDoc; while it is non-null, reLoadAllDoc reloads this file instead of repaginating
     * docList.
     */
    var currentFile: XoFile? = null
    val docList = arrayListOf<Chapter>()

    /**
     * Replaces docList with newList and gives each page a top equal to the summed heights of all
     * pages before it, across chapter boundaries. Example: heights 100, 200 and 150 give tops 0,
     * 100 and 300, and totalHeight 450. newList must not be docList itself, or clear() would empty
     * it before addAll; callers in this class pass a copy.
     */
    fun applyDocList(showIndex: PageIndex, action: PageAction, newList: ArrayList<Chapter>) {
        docList.clear()
        docList.addAll(newList)

        var currentHeight = 0f
        newList.forEach {
            it.pages.forEach { page ->
                page.top = currentHeight
                currentHeight += page.pageHeight
            }
        }
        totalHeight = currentHeight
        reader.panel.setCurrentIndex(showIndex, action)
    }

    fun reLoadAllDoc(pageIndex: PageIndex?) {
        currentFile?.let {
            loadDoc(xoFile = it)
        } ?: run {
            if (docList.isEmpty()) {
                AppLog.e("DocManager reLoadAllDoc break, doc list is empty")
                return
            }

            // An explicit index wins over the panel's current one; with neither, nothing is
            // reloaded.
            val currentPageIndex = pageIndex ?: reader.panel.getCurrentIndex() ?: run {
                AppLog.e("DocManager reLoadAllDoc break, page index is null")
                return
            }

            // The coroutine gets its own copy, so later changes to docList don't reach it.
            val chapters = ArrayList(docList)
            val docInfo = getDocInfo(currentPageIndex)

            // Cancelled first so an older reload can't finish after this one.
            loadJob?.cancel()
            loadJob = scope.launch(CoroutineName("reLoadAllDoc")) {
                XoReaderUtils.reloadDoc(
                    chapters = chapters,
                    docInfo = docInfo,
                    pageIndex = currentPageIndex,
                    reader = reader,
                    docManager = this@DocManager
                )
            }
        }
    }


    /**
     * Adds the block to its chapter as the before or after page for paraId, then looks up the page
     * held for that paraId so the current index can be shifted before the list is reapplied with
     * REFRESH.
     */
    fun refreshBlock(fid: String, paraId: Int, block: Block, pageType: PageType) {
        val oldPageIndex = reader.panel.getCurrentIndex() ?: return
        val chapter = findDoc(fid) ?: return
        chapter.addBlock(paraId, block, pageType, addToPage = true)

        val map = if (pageType == PageType.EXT_BEFORE_PAGE) chapter.beforePages else chapter.afterPages
        val page = map[paraId]

        page?.let {
            val index = chapter.pages.indexOf(page)
            // A page inserted at or before the current page of the same chapter pushes the reader
            // one page forward, so the same content stays visible. Example: current page 3, page
            // inserted at 2, current becomes 4, capped at the last page. A chapter opened at its end
            // (pos Int.MAX_VALUE) and shown at its last page moves on to a page added right after it.
            if (oldPageIndex.fId == fid && (index <= oldPageIndex.pageIndex
                    || chapter.file.pos == Int.MAX_VALUE && index == oldPageIndex.pageIndex + 1 && index == chapter.pages.size - 1)) {
                val count = chapter.pages.size
                val pageIndex = oldPageIndex.pageIndex
                oldPageIndex.pageIndex = minOf(count - 1, pageIndex + 1)
            }
        }
        applyDocList(oldPageIndex, PageAction.REFRESH, ArrayList(docList))
    }

    /**
     * A page removed at or before the current page of the same chapter moves the reader back one
     * page, never below 0. Example: on page 3 with page 1 removed, the reader goes to 2; on page 0
     * with page 0 removed, it stays at 0. Chapters whose content is ExtContent or LoadingContent
     * lose no page, but the list is still reapplied.
     */
    fun removePage(fid: String, paraId: Int, pageType: PageType) {
        val oldPageIndex = reader.panel.getCurrentIndex() ?: return
        val chapter = findDoc(fid) ?: return
        var removePageIndex = -1
        if (chapter.file.content !is XoContent.ExtContent && chapter.file.content !is XoContent.LoadingContent) {
            val map = if (pageType == PageType.EXT_BEFORE_PAGE) chapter.beforePages else chapter.afterPages
            val page = map[paraId]
            removePageIndex = page?.let { chapter.pages.indexOf(page) } ?: -1
            if (removePageIndex != -1) chapter.pages.removeAt(removePageIndex)
            // Clearing the entry stops a later lookup for paraId from finding the removed page.
            map[paraId] = null
        }

        if (removePageIndex != -1 && oldPageIndex.fId == fid) {
            if (removePageIndex <= oldPageIndex.pageIndex) {
                oldPageIndex.pageIndex = maxOf(0, oldPageIndex.pageIndex - 1)
            }
        }
        applyDocList(oldPageIndex, PageAction.REFRESH, ArrayList(docList))
    }


    fun getPage(pageIndex: PageIndex): Page? {
        return findDoc(pageIndex.fId)?.getPage(pageIndex.pageIndex)
    }

    /**
     * Returns an empty DocInfo when the index is null or its chapter is not in docList.
     */
    fun getDocInfo(pageIndex: PageIndex?): DocInfo {
        val docInfo = DocInfo()
        if (pageIndex == null) return docInfo

        val chapter = findDoc(pageIndex.fId) ?: return docInfo
        docInfo.file = chapter.file
        docInfo.contentPageCount = chapter.contentPages.size
        docInfo.pageCount = chapter.pages.size
        docInfo.pageIndex = pageIndex.pageIndex
        docInfo.charIndex = chapter.getCharIndex(pageIndex)
        docInfo.charCount = chapter.charList.size
        return docInfo
    }

    /**
     * Reports the shown pages to the callback. On FORWARD it then preloads from the last page and
     * on BACKWARD from the first; any other action only reports.
     */
    fun onPageShow(pages: List<Page>, action: PageAction) {
        if (pages.isEmpty()) return

        val infoList = pages.map { it.toPageInfo() }.toMutableList()
        reader.callback?.onPageShow(infoList, action)
        AppLog.d("DocManager onPageShow: $infoList, action:  $action")

        when (action) {
            PageAction.FORWARD -> {
                pages.lastOrNull() ?: return
            }

            PageAction.BACKWARD -> {
                pages.firstOrNull() ?: return
            }

            else -> return
        }.let { prepareDoc(it, action) }
    }

    /**
     * Reports that no page is left in the given direction, unless a preload is still running and
     * may yet add pages.
     */
    fun notifyNoMorePage(pages: List<Page>, forward: Boolean) {
        if (prepareJob?.isActive == true) {
            AppLog.w("DocManager onTurnEndPage break, prepareJob running")
            return
        }

        if (pages.isEmpty()) return

        AppLog.d("DocManager onTurnEndPage: $pages, forward:  $forward")
        val infoList = pages.map { it.toPageInfo() }.toMutableList()
        reader.callback?.onNoMorePage(infoList, forward)
    }


    /**
     * Skipped in tts mode, with an empty docList, or while a load runs. first and last are read
     * before the coroutine starts, so it works with the chapter bounds from the time of the call.
     */
    fun prepareDoc(current: Page, action: PageAction) {
        if (ttsMode) {
            AppLog.e("DocManager prepareDoc break, ttsMode enable")
            return
        }

        val first = docList.firstOrNull()
        val last = docList.lastOrNull()
        if (first == null || last == null) {
            AppLog.e("DocManager prepareDoc break, docList empty")
            return
        }

        if (loadJob?.isActive == true) {
            AppLog.w("DocManager prepareDoc break, loadJob running")
            return
        }

        prepareJob?.cancel()
        prepareJob = scope.launch(CoroutineName("prepareDoc")) {
            XoReaderUtils.prepareDoc(
                current = current,
                action = action,
                first = first,
                last = last,
                reader = reader,
                docManager = this@DocManager
            )
        }
    }

    /**
     * Cancels both jobs before starting, so no older load or preload writes results for the
     * previous file.
     */
    fun loadDoc(xoFile: XoFile) {
        currentFile = xoFile
        prepareJob?.cancel()
        loadJob?.cancel()

        loadJob = scope.launch(CoroutineName("loadDoc")) {
            XoReaderUtils.loadDoc(
                xoFile = xoFile,
                reader = reader,
                docManager = this@DocManager
            )
        }
    }

    /**
     * If fids repeat, the first match wins.
     */
    fun findDoc(fid: String): Chapter? {
        return docList.firstOrNull { it.file.fid == fid }
    }

    /**
     * Gives the next page in the same chapter, otherwise page 0 of the following chapter in
     * docList, or null when there is no such chapter or it has no pages. Example: on page 4 of a
     * 5-page chapter, the result is page 0 of the next chapter.
     */
    fun getNextIndex(pageIndex: PageIndex): PageIndex? {
        val next = findDoc(pageIndex.fId)?.let {
            val index = pageIndex.pageIndex + 1
            if (it.pages.isNotEmpty() && index < it.pages.size) {
                PageIndex(pageIndex.fId, index, 0f)
            } else null
        }

        return next ?: run {
            val index = docList.indexOfFirst {
                TextUtils.equals(it.file.fid, pageIndex.fId)
            }

            // 当前文档不在列表中时没有下一个文档
            val nextDoc = if (index == -1) null else docList.getOrNull(index + 1)?.let {
                if (it.pages.isNotEmpty()) {
                    PageIndex(it.file.fid!!, 0, 0f)
                } else null
            }
            nextDoc
        }
    }

    /**
     * Mirrors getNextIndex: the previous page, otherwise the last page of the preceding chapter.
     * When fid is not in docList, indexOfFirst gives -1 and getOrNull(-2) gives null.
     */
    fun getPrevIndex(pageIndex: PageIndex): PageIndex? {
        val prev = findDoc(pageIndex.fId)?.let {
            val index = pageIndex.pageIndex - 1
            if (it.pages.isNotEmpty() && index >= 0) {
                PageIndex(pageIndex.fId, index, 0f)
            } else null
        }

        if (prev == null) {
            val index = docList.indexOfFirst {
                TextUtils.equals(it.file.fid, pageIndex.fId)
            }

            val nextDoc = docList.getOrNull(index - 1)?.let {
                if (it.pages.isNotEmpty()) {
                    PageIndex(it.file.fid!!, it.pages.size - 1, 0f)
                } else null
            }
            return nextDoc
        }

        return prev
    }

    companion object {
        @JvmStatic
        fun isPdfAnim(animType: AnimType): Boolean {
            return animType == AnimType.PDF_SCROLL || animType == AnimType.PDF_NONE
        }
    }
}
