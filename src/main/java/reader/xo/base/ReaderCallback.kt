package reader.xo.base

import reader.xo.block.Block

/**
 * What the reader asks its host: neighbouring chapters, ext pages before/after a content page,
 * text conversion, and events (load, error, page shown, no more pages, menu tap).
 */
interface ReaderCallback {
    fun getPreFile(xoFile: XoFile, isForward: Boolean): XoFile?

    fun getNextFile(xoFile: XoFile, isForward: Boolean): XoFile?

    fun createExtBeforePage(file: XoFile, pageIndex: Int, pageCount: Int, beforePageExtraHeight: Int): Block?

    fun createExtAfterPage(file: XoFile, pageIndex: Int, pageCount: Int, afterPageExtraHeight: Int): Block?

    fun convertText(content: String): String

    fun onLoadStart(file: XoFile)

    fun onLoadEnd(file: XoFile)

    fun onError(xoFile: XoFile?, code: Int)

    fun onMenuAreaClick()

    fun onNoMorePage(list: MutableList<PageInfo>, forward: Boolean)

    fun onPageShow(list: MutableList<PageInfo>, action: PageAction)
}
