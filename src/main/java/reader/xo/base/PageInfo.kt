package reader.xo.base

import reader.xo.block.Block

/**
 * A shown page as callers see it: its file, kind, index among all pages of the chapter and among
 * its content pages, the first paragraph on it and the block of an ext page.
 */
data class PageInfo(
    val file: XoFile,
    val type: PageType,
    val pageIndex: Int = 0,
    val pageCount: Int = 0,
    val contentIndex: Int = 0,
    val contentPageCount: Int = 0,
    val paragraphIndex: Int = 0,
    val block: Block? = null,
    val charIndex: Int = 0,
    val charCount: Int = 0,
) {
    val fid: String get() = file.fid
}
