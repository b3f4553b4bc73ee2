package reader.xo.core

import reader.xo.base.PageInfo
import reader.xo.base.PageType
import reader.xo.block.Block

/**
 * One laid-out page of a chapter. Text pages hold lines; ext pages hold a block; a text page may
 * also end with an append block below its lines. top is the page's y in the whole scroll column
 * (set by DocManager.applyDocList); contentTop is where its content starts inside it.
 */
class Page(
    val chapter: Chapter,
    val type: PageType,
    val pageHeight: Float,
    var block: Block? = null
) {
    val lines = arrayListOf<XoLine>()
    var appendBlock: Block? = null
    var top = 0f
    var contentTop = 0f
    var startChar = 0
    var endChar = 0

    fun bottom(): Float = top + pageHeight

    val index: Int get() = chapter.pages.indexOf(this)

    fun firstParagraphIndex(): Int =
        lines.firstOrNull { !it.paragraph.isTitle }?.paragraph?.paragraphIndex ?: 0

    fun toPageInfo(): PageInfo {
        val contentPages = chapter.contentPages
        return PageInfo(
            file = chapter.file,
            type = type,
            pageIndex = index,
            pageCount = chapter.pages.size,
            contentIndex = contentPages.indexOf(this).let { if (it == -1) 0 else it },
            contentPageCount = contentPages.size,
            paragraphIndex = firstParagraphIndex(),
            block = block ?: appendBlock,
            charIndex = startChar,
            charCount = chapter.charList.size,
        )
    }

    override fun toString(): String = "Page(${chapter.file.fid}#$index $type)"
}
