package reader.xo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pc.AppLog
import reader.xo.base.DocInfo
import reader.xo.base.PageAction
import reader.xo.base.PageType
import reader.xo.base.XoFile
import reader.xo.config.ReaderConfigs
import reader.xo.widgets.XoReader

/**
 * The load, reload and prefetch jobs of DocManager. Layout runs off the main thread; the host's
 * callbacks and the switch to the new chapter list run on the main thread.
 */
object XoReaderUtils {

    /** Lays the file out, adds the host's ext pages and end blocks to it. */
    suspend fun layoutChapter(xoFile: XoFile, reader: XoReader): Chapter {
        val layouter = reader.createLayouter()
        val convert: (String) -> String = { text -> reader.callback?.convertText(text) ?: text }
        val chapter = withContext(Dispatchers.Default) { layouter.layout(xoFile, convert) }
        applyBlocks(chapter, reader, layouter)
        return chapter
    }

    private fun applyBlocks(chapter: Chapter, reader: XoReader, layouter: TextLayouter) {
        val callback = reader.callback
        val file = chapter.file
        reader.endBlocks[file.fid]?.let { block -> appendEndBlock(chapter, block, layouter) }
        if (callback != null && chapter.contentPages.firstOrNull()?.type == PageType.CONTENT) {
            val count = chapter.contentPages.size
            chapter.contentPages.forEachIndexed { index, page ->
                val extra = layouter.freeHeight(page).toInt()
                callback.createExtBeforePage(file, index, count, extra)?.let {
                    chapter.addBlock(index, it, PageType.EXT_BEFORE_PAGE, addToPage = false)
                }
                callback.createExtAfterPage(file, index, count, extra)?.let {
                    chapter.addBlock(index, it, PageType.EXT_AFTER_PAGE, addToPage = false)
                }
            }
        }
        chapter.rebuildPages()
    }

    /**
     * Puts the block below the text of the chapter's last content page when it fits there and may
     * share the page (viewSplit 1); otherwise on a page of its own after it.
     */
    fun appendEndBlock(chapter: Chapter, block: reader.xo.block.Block, layouter: TextLayouter) {
        chapter.contentPages.forEach { if (it.appendBlock?.blockId == block.blockId) it.appendBlock = null }
        chapter.contentPages.removeAll { it.lines.isEmpty() && it.type == PageType.CONTENT && it.appendBlock == null && chapter.contentPages.size > 1 }
        val last = chapter.contentPages.lastOrNull() ?: return
        if (last.type == PageType.CONTENT && block.viewSplit != 2 && block.blockHeight <= layouter.freeHeight(last)) {
            last.appendBlock = block
        } else {
            val page = Page(chapter, PageType.CONTENT, chapter.pageHeight)
            page.appendBlock = block
            page.startChar = last.endChar
            page.endChar = last.endChar
            chapter.contentPages.add(page)
        }
        chapter.rebuildPages()
    }

    suspend fun loadDoc(xoFile: XoFile, reader: XoReader, docManager: DocManager) {
        reader.callback?.onLoadStart(xoFile)
        val chapter = layoutChapter(xoFile, reader)
        val index = chapter.getPageIndexByChar(xoFile.pos ?: 0)
        docManager.applyDocList(index, PageAction.OPEN, arrayListOf(chapter))
        reader.callback?.onLoadEnd(xoFile)
        // Neighbours are fetched at once, so the first turn in either direction needs no wait.
        if (!docManager.ttsMode) {
            fetchNext(chapter, false, reader, docManager)
            fetchPre(chapter, false, reader, docManager)
        }
    }

    suspend fun reloadDoc(
        chapters: List<Chapter>,
        docInfo: DocInfo,
        pageIndex: PageIndex,
        reader: XoReader,
        docManager: DocManager
    ) {
        val newList = arrayListOf<Chapter>()
        chapters.forEach { newList.add(layoutChapter(it.file, reader)) }
        val current = newList.firstOrNull { it.file.fid == pageIndex.fId }
        val index = current?.getPageIndexByChar(docInfo.charIndex) ?: pageIndex
        docManager.applyDocList(index, PageAction.REFORMAT, newList)
    }

    suspend fun prepareDoc(
        current: Page,
        action: PageAction,
        first: Chapter,
        last: Chapter,
        reader: XoReader,
        docManager: DocManager
    ) {
        if (action == PageAction.FORWARD && current.chapter.file.fid == last.file.fid) {
            fetchNext(last, true, reader, docManager)
        } else if (action == PageAction.BACKWARD && current.chapter.file.fid == first.file.fid) {
            fetchPre(first, true, reader, docManager)
        }
    }

    private suspend fun fetchNext(last: Chapter, fromUser: Boolean, reader: XoReader, docManager: DocManager) {
        val callback = reader.callback ?: return
        val file = withContext(Dispatchers.IO) { callback.getNextFile(last.file, fromUser) } ?: return
        if (docManager.findDoc(file.fid) != null) return
        val chapter = layoutChapter(file, reader)
        val showIndex = reader.panel.getCurrentIndex() ?: return
        val newList = ArrayList(docManager.docList)
        newList.add(chapter)
        while (newList.size > ReaderConfigs.maxDocSize && newList.first().file.fid != showIndex.fId) newList.removeAt(0)
        AppLog.d("XoReaderUtils next doc ${file.fid}")
        docManager.applyDocList(showIndex, PageAction.REFRESH, newList)
    }

    private suspend fun fetchPre(first: Chapter, fromUser: Boolean, reader: XoReader, docManager: DocManager) {
        val callback = reader.callback ?: return
        val file = withContext(Dispatchers.IO) { callback.getPreFile(first.file, fromUser) } ?: return
        if (docManager.findDoc(file.fid) != null) return
        val chapter = layoutChapter(file, reader)
        val showIndex = reader.panel.getCurrentIndex() ?: return
        val newList = ArrayList(docManager.docList)
        newList.add(0, chapter)
        while (newList.size > ReaderConfigs.maxDocSize && newList.last().file.fid != showIndex.fId) newList.removeAt(newList.size - 1)
        AppLog.d("XoReaderUtils pre doc ${file.fid}")
        docManager.applyDocList(showIndex, PageAction.REFRESH, newList)
    }
}
