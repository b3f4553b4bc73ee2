package reader.xo.core

import reader.xo.base.PageInfo
import reader.xo.base.PageType
import reader.xo.base.XoFile
import reader.xo.block.Block

/**
 * A chapter laid out into pages. contentPages are the text (or ext content) pages; ext pages from
 * beforePages/afterPages are inserted before/after the content page with the same index.
 */
class Chapter(val file: XoFile) {
    val pages = arrayListOf<Page>()
    val contentPages = arrayListOf<Page>()
    val paragraphs = arrayListOf<Paragraph>()
    val beforePages = hashMapOf<Int, Page?>()
    val afterPages = hashMapOf<Int, Page?>()
    var charList: List<Char> = emptyList()
    var pageHeight = 0f

    fun getPage(index: Int): Page? = pages.getOrNull(index)

    /** Index of the first character of the page, or of the nearest content page before it. */
    fun getCharIndex(pageIndex: PageIndex): Int {
        for (i in pageIndex.pageIndex downTo 0) {
            val page = pages.getOrNull(i) ?: continue
            if (page.type == PageType.CONTENT) return page.startChar
        }
        return 0
    }

    /** The page that shows the paragraph, with the offset of its first line on that page. */
    fun getPageIndex(paragraphIndex: Int): PageIndex {
        pages.forEachIndexed { index, page ->
            var lineTop = page.contentTop
            page.lines.forEach { line ->
                if (line.paragraph.paragraphIndex == paragraphIndex) {
                    return PageIndex(file.fid, index, lineTop)
                }
                lineTop += line.height
            }
        }
        return PageIndex(file.fid, 0, 0f)
    }

    /** The page that holds the character, e.g. to reopen a chapter at its saved position. */
    fun getPageIndexByChar(charIndex: Int): PageIndex {
        if (charIndex == Int.MAX_VALUE) return PageIndex(file.fid, (pages.size - 1).coerceAtLeast(0), 0f)
        var result = 0
        pages.forEachIndexed { index, page ->
            if (page.type == PageType.CONTENT && page.startChar <= charIndex) result = index
        }
        return PageIndex(file.fid, result, 0f)
    }

    fun pageIndex(pageInfo: PageInfo): PageIndex? {
        if (pageInfo.fid != file.fid) return null
        if (pageInfo.pageIndex in pages.indices) return PageIndex(file.fid, pageInfo.pageIndex, 0f)
        return null
    }

    /**
     * Adds an ext page for content page paraId. With addToPage the page list is rebuilt at once,
     * otherwise the page is only remembered for the next rebuild.
     */
    fun addBlock(paraId: Int, block: Block, pageType: PageType, addToPage: Boolean) {
        val map = if (pageType == PageType.EXT_BEFORE_PAGE) beforePages else afterPages
        map[paraId] = Page(this, pageType, pageHeight, block)
        if (addToPage) rebuildPages()
    }

    /** Joins content pages and ext pages into pages, in reading order. */
    fun rebuildPages() {
        pages.clear()
        contentPages.forEachIndexed { index, page ->
            beforePages[index]?.let { pages.add(it) }
            pages.add(page)
            afterPages[index]?.let { pages.add(it) }
        }
    }

    override fun toString(): String = "Chapter(${file.fid}, pages=${pages.size})"
}
