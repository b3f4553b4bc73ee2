package com.dz.business.bridge.util

import com.dz.business.track.trace.SourceNode

/**
 * 短剧/书籍搜索结果的曝光与点击上报。
 */
object TrackBridge {

    fun exposeTrack(bookId: String?, shortDramaTag: String? = null, sourceNode: SourceNode? = null, tabName: String? = null) {
        BookTrack.expose(bookId, sourceNode)
    }

    fun clickTrack(bookId: String?, shortDramaTag: String? = null, sourceNode: SourceNode? = null, tabName: String? = null) {
        BookTrack.click(bookId, sourceNode)
    }
}
