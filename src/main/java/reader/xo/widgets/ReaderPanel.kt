/*
 * Declares what XoReader needs from whichever page area it shows. XoReader forwards config changes
 * (font, layout style, colour, animation, status bar sizes), page turns and TTS paragraph sync to
 * the panel. It reads back the current PageIndex and the visible pages so it can lay chapters out
 * again or swap panels.
 */
package reader.xo.widgets

import reader.xo.base.PageAction
import reader.xo.base.PageInfo
import reader.xo.base.TextSection
import reader.xo.base.story.IReaderRefresh
import reader.xo.block.BaseBlockView
import reader.xo.config.AnimType
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle
import reader.xo.core.PageIndex

/** The page area of XoReader: a horizontal pager or a vertical scroll column. */
interface ReaderPanel : IReaderRefresh {
    fun syncTextSection(fid: String, section: TextSection)
    fun checkTextSectionSync(section: TextSection): Boolean
    fun enableTextSectionSync(isEnable: Boolean)
    fun goToParagraph(paragraphNumber: Int)
    fun setBottomStatusViewSize()
    fun setTopStatusViewSize()
    /**
     * XoReader calls this with PageAction.REFRESH to redraw after TTS changes, and, after swapping
     * panels, with the index read from the old panel.
     */
    fun setCurrentIndex(pageIndex: PageIndex?, pageAction: PageAction)
    fun setFontSize(fontSize: Int)
    fun setLayoutStyle(layoutStyle: LayoutStyle)
    fun setAnimType(animType: AnimType)
    fun getBlockViewInCurrentScreen(): List<BaseBlockView>
    fun getBlockViewInNextScreen(): List<BaseBlockView>
    fun getBlockViewInPreScreen(): List<BaseBlockView>
    fun getCurrentPageInfo(): List<PageInfo>
    /**
     * Null means no position yet; XoReader's relayout and TTS refresh then return early.
     */
    fun getCurrentIndex(): PageIndex?
    fun setColorStyle(colorStyle: ColorStyle)
    /**
     * XoReader passes its animate flag in as leftReleased.
     */
    fun turnPrePage(leftReleased: Boolean)
    fun turnNextPage(animate: Boolean)
    fun resetSafeArea()
    fun turnToPage(pageInfo: PageInfo)
}
