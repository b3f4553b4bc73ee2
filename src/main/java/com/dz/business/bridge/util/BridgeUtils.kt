package com.dz.business.bridge.util

import com.dz.business.track.trace.SourceNode

/**
 * 书籍曝光上报与点击打开（搜索、阅读退出推荐、充值页用的名字）。
 */
object BridgeUtils {

    /**
     * Makes sure the cross-module bridges are registered before a page that needs them.
     */
    fun prepare() = BridgeUtil.init()

    fun trackExpose(bookId: String?, shortTag: Any? = null, sourceNode: SourceNode? = null) {
        BookTrack.expose(bookId, sourceNode)
    }

    /** A book tapped: reports the click and opens it (BookActionUtil.openBook). */
    fun trackClick(bookId: String?, shortTag: Any? = null, sourceNode: SourceNode? = null) {
        BookActionUtil.openBook(bookId, shortTag, sourceNode)
    }

    /**
     * A recommended book tapped: reports the click and opens the book in the reader.
     */
    fun report(bookId: String?, shortTag: Any? = null, sourceNode: SourceNode? = null) {
        BookActionUtil.openBook(bookId, shortTag, sourceNode)
    }
}
