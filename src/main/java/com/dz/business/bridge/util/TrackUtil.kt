/*
 * Each method forwards straight to one call: exposure sends bookId and sourceNode to
 * BookTrack.expose, and a click passes bookId, shortTag and sourceNode to BookActionUtil.openBook.
 */
package com.dz.business.bridge.util

import com.dz.business.track.trace.SourceNode

/**
 * 书末推荐书籍的曝光上报；点击上报后打开所点的书（BookActionUtil.openBook）。
 */
object TrackUtil {

    fun onBookExpose(bookId: String?, shortTag: Any? = null, sourceNode: SourceNode? = null) {
        BookTrack.expose(bookId, sourceNode)
    }

    fun onBookClick(bookId: String?, shortTag: Any? = null, sourceNode: SourceNode? = null) {
        BookActionUtil.openBook(bookId, shortTag, sourceNode)
    }
}
