/*
 * Both methods are thin pass-throughs: exposure hands bookId and sourceNode to BookTrack.expose,
 * and a click hands bookId, the drama tag and sourceNode to BookActionUtil.openBook.
 */
package com.dz.business.bridge.util

import com.dz.business.track.trace.SourceNode

/**
 * 短剧/书籍搜索结果的曝光上报；点击上报后打开所点的剧或书（BookActionUtil.openBook）。
 */
object TrackBridge {

    fun exposeTrack(bookId: String?, shortDramaTag: String? = null, sourceNode: SourceNode? = null, tabName: String? = null) {
        BookTrack.expose(bookId, sourceNode)
    }

    fun clickTrack(bookId: String?, shortDramaTag: String? = null, sourceNode: SourceNode? = null, tabName: String? = null) {
        BookActionUtil.openBook(bookId, shortDramaTag, sourceNode)
    }
}
