package reader.xo.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import reader.xo.base.DocInfo
import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.PageType
import reader.xo.base.ReaderCallback
import reader.xo.base.TextSection
import reader.xo.base.XoContent
import reader.xo.base.XoFile
import reader.xo.base.story.RefreshAddEnum
import reader.xo.block.Block
import reader.xo.block.BlockViewProvider
import reader.xo.block.StoryRefreshView
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.ReaderConfigs
import reader.xo.core.PageIndex
import reader.xo.core.DocManager
import reader.xo.core.TextLayouter
import reader.xo.core.XoReaderUtils
import reader.xo.utils.XoReaderParseUtil

/**
 * The reading view. It lays chapters out into pages (DocManager), shows them in a horizontal
 * pager or a vertical scroll column depending on ReaderConfigs.animType, asks its callback for
 * neighbouring chapters as the reader nears either end, and follows ReaderConfigs changes.
 */
class XoReader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val docManager = DocManager(this)
    private var mCallback: ReaderCallback? = null
    private var mBlockViewProvider: BlockViewProvider? = null

    val callback: ReaderCallback? get() = mCallback
    val blockViewProvider: BlockViewProvider? get() = mBlockViewProvider

    /** End blocks added by the host, per fid; they survive a new layout of the chapter. */
    val endBlocks = hashMapOf<String, Block>()

    /** Chapters reloaded while their end block was on screen (see reloadDocument), with that block's type. */
    private val endBlockShown = hashMapOf<String, Int>()

    /** The paragraph being read aloud, highlighted in TTS mode. */
    var ttsSection: TextSection? = null
        private set

    internal var panel: ReaderPanel = createPanel(ReaderConfigs.animType)
        private set

    /** While set, page turning by touch is off (an ad page handles its own touches). */
    var gesturesDisabled = false
        private set

    private var lastWidth = 0
    private var lastHeight = 0

    private val configListener = object : ReaderConfigs.ConfigListener {
        override fun onColorStyleChanged(colorStyle: ColorStyle) {
            panel.setColorStyle(colorStyle)
            invalidate()
        }

        override fun onLayoutChanged() {
            panel.setFontSize(ReaderConfigs.fontSize)
            panel.setLayoutStyle(ReaderConfigs.layoutStyle)
            relayout()
        }

        override fun onAnimTypeChanged(animType: AnimType) {
            switchPanel(animType)
        }

        override fun onStatusSizeChanged() {
            panel.setTopStatusViewSize()
            panel.setBottomStatusViewSize()
        }
    }

    init {
        addPanel()
    }

    private fun createPanel(animType: AnimType): ReaderPanel =
        if (animType == AnimType.SCROLL || animType == AnimType.STORY || animType == AnimType.PDF_SCROLL) {
            ReaderVerticalPanel(docManager, context)
        } else {
            ReaderHorizontalPanel(docManager, context)
        }

    private fun addPanel() {
        addView(panel as View, 0, LayoutParams(-1, -1))
        panel.setAnimType(ReaderConfigs.animType)
        panel.setColorStyle(ReaderConfigs.colorStyle)
    }

    private fun switchPanel(animType: AnimType) {
        val vertical = panel is ReaderVerticalPanel
        val wantVertical = animType == AnimType.SCROLL || animType == AnimType.STORY || animType == AnimType.PDF_SCROLL
        if (vertical == wantVertical) {
            panel.setAnimType(animType)
            return
        }
        val index = panel.getCurrentIndex()
        removeView(panel as View)
        panel = createPanel(animType)
        addPanel()
        if (docManager.docList.isNotEmpty()) panel.setCurrentIndex(index, PageAction.REFRESH)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ReaderConfigs.addListener(configListener)
    }

    override fun onDetachedFromWindow() {
        ReaderConfigs.removeListener(configListener)
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w == lastWidth && h == lastHeight) return
        val hadSize = lastWidth > 0
        lastWidth = w
        lastHeight = h
        if (hadSize || docManager.docList.isNotEmpty()) post { relayout() }
    }

    /** Lays the loaded chapters out again, keeping the first character of the current page. */
    private fun relayout() {
        val index = panel.getCurrentIndex() ?: return
        val chapter = docManager.findDoc(index.fId) ?: return
        val info = docManager.getDocInfo(index)
        chapter.file.pos = info.charIndex
        docManager.currentFile = null
        docManager.reLoadAllDoc(index)
    }

    private fun viewWidth(): Int = if (width > 0) width else resources.displayMetrics.widthPixels

    private fun viewHeight(): Int = if (height > 0) height else resources.displayMetrics.heightPixels

    fun pageWidth(): Int = (viewWidth() - ReaderConfigs.paddingLeft - ReaderConfigs.paddingRight).coerceAtLeast(1)

    fun pageHeight(): Int = (viewHeight() - ReaderConfigs.paddingTop - ReaderConfigs.paddingBottom).coerceAtLeast(1)

    fun createLayouter(): TextLayouter {
        ReaderConfigs.pageWidth = pageWidth()
        ReaderConfigs.pageHeight = pageHeight()
        return TextLayouter(pageWidth(), pageHeight(), ReaderConfigs.density)
    }

    fun disableGestures(disable: Boolean) {
        gesturesDisabled = disable
    }

    fun setCallback(callback: ReaderCallback?) {
        mCallback = callback
    }

    fun setBlockViewProvider(provider: BlockViewProvider?) {
        mBlockViewProvider = provider
    }

    fun loadDocument(file: XoFile) {
        keepEndBlockShown(file.fid)
        endBlocks.remove(file.fid)
        docManager.loadDoc(file)
    }

    /** Replaces a loaded chapter with a new version of it, staying at the current position. */
    fun reloadDocument(file: XoFile) {
        val index = panel.getCurrentIndex()
        val pos = index?.let { docManager.getDocInfo(it).charIndex }
        if (file.pos == null && index?.fId == file.fid) file.pos = pos
        keepEndBlockShown(file.fid)
        endBlocks.remove(file.fid)
        docManager.loadDoc(file)
    }

    /**
     * On the page of the chapter's end block (the order page), the chapter loaded again shows its new end block of
     * the same type again (still locked); an unlocked chapter, whose end block is another, shows from its start.
     */
    private fun keepEndBlockShown(fid: String?) {
        val index = panel.getCurrentIndex() ?: return
        val page = docManager.findDoc(index.fId)?.getPage(index.pageIndex)
        if (fid != null && index.fId == fid && page?.appendBlock != null && page.appendBlock == endBlocks[fid]) {
            endBlockShown[fid] = page.appendBlock!!.type
        }
    }

    val currentDocInfo: DocInfo get() = docManager.getDocInfo(panel.getCurrentIndex())

    val currentPage: List<PageInfo> get() = panel.getCurrentPageInfo()

    fun findXoFileByFid(fid: String?): XoFile? = fid?.let { docManager.findDoc(it)?.file }

    fun findDocInfoByPageInfo(pageInfo: PageInfo): DocInfo =
        docManager.findDoc(pageInfo.fid)?.pageIndex(pageInfo)?.let { docManager.getDocInfo(it) } ?: currentDocInfo

    fun getContentPages(fid: String?): List<PageInfo> =
        fid?.let { docManager.findDoc(it) }?.contentPages?.map { it.toPageInfo() } ?: emptyList()

    fun getContentPageCount(fid: String?): Int = fid?.let { docManager.findDoc(it) }?.contentPages?.size ?: 0

    fun turnToPage(pageInfo: PageInfo) = panel.turnToPage(pageInfo)

    fun turnNextPage(animate: Boolean) = panel.turnNextPage(animate)

    fun turnPrePage(animate: Boolean) = panel.turnPrePage(animate)

    fun goToParagraph(paragraphNumber: Int) = panel.goToParagraph(paragraphNumber)

    /** Highlights the paragraph being read and brings it on screen. */
    fun syncTextSection(fid: String?, section: TextSection?) {
        ttsSection = section
        if (section != null) panel.syncTextSection(fid ?: section.fid, section)
        invalidateChildren()
    }

    fun checkCurrentPageContainsTextSection(section: TextSection?): Boolean =
        section != null && panel.checkTextSectionSync(section)

    val isTtsMode: Boolean get() = docManager.ttsMode

    fun startTtsMode(fid: String?) {
        docManager.ttsMode = true
        panel.enableTextSectionSync(true)
    }

    fun stopTtsMode() {
        docManager.ttsMode = false
        ttsSection = null
        invalidateChildren()
    }

    private fun invalidateChildren() {
        panel.getCurrentIndex()?.let { panel.setCurrentIndex(it, PageAction.REFRESH) }
    }

    /** The first text paragraph shown on screen. */
    val firstParagraphInScreen: TextSection?
        get() {
            val index = panel.getCurrentIndex() ?: return null
            val page = docManager.getPage(index) ?: return null
            val line = page.lines.firstOrNull { !it.paragraph.isTitle } ?: return null
            return TextSection(page.chapter.file.fid, line.paragraph.paragraphIndex, line.paragraph.text, line.paragraph.startChar)
        }

    fun getTextSectionList(fid: String?): List<TextSection>? {
        val file = fid?.let { docManager.findDoc(it) }?.file ?: return null
        val content = file.content as? XoContent.StringContent ?: return null
        return XoReaderParseUtil.parseParagraph(file.fid, content.text)
    }

    /** Adds a block after the chapter's text (order panel, chapter end), replacing an earlier one. */
    fun addEndBlock(fid: String, block: Block) {
        endBlocks[fid] = block
        val chapter = docManager.findDoc(fid) ?: return
        XoReaderUtils.appendEndBlock(chapter, block, createLayouter())
        val index = (if (endBlockShown.remove(fid) == block.type) chapter.pages.indexOfFirst { it.appendBlock == block }
            .takeIf { it >= 0 }?.let { PageIndex(fid, it, 0f) } else null) ?: panel.getCurrentIndex() ?: return
        docManager.applyDocList(index, PageAction.REFRESH, ArrayList(docManager.docList))
    }

    fun addExtAfterPage(fid: String, pageIndex: Int, block: Block) {
        docManager.refreshBlock(fid, pageIndex, block, PageType.EXT_AFTER_PAGE)
    }

    /** Removes the ext page inserted after content page pageIndex of the chapter. */
    fun removeExtAfterPage(fid: String, pageIndex: Int) {
        docManager.removePage(fid, pageIndex, PageType.EXT_AFTER_PAGE)
    }

    /** The ext pages (before, then after) inserted at content page pageIndex; null for an unknown chapter. */
    fun getExtPage(fid: String, pageIndex: Int): List<PageInfo>? {
        val chapter = docManager.findDoc(fid) ?: return null
        return listOfNotNull(chapter.beforePages[pageIndex], chapter.afterPages[pageIndex]).map { it.toPageInfo() }
    }

    fun isExtRefreshViewExist(where: RefreshAddEnum): Boolean = panel.isExtRefreshViewExist(where)

    fun addExtRefreshView(where: RefreshAddEnum, view: StoryRefreshView, width: Int, height: Int) =
        panel.addExtRefreshView(where, view, width, height)

    fun removeExtRefreshView(where: RefreshAddEnum) = panel.removeExtRefreshView(where)
}
