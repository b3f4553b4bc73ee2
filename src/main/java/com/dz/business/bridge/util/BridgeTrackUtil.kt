package com.dz.business.bridge.util

import com.dz.business.track.trace.SourceNode

/**
 * 书单书籍的曝光与点击上报。
 */
object BridgeTrackUtil {

    fun onBookExpose(bookId: String?, shortTag: Any? = null, sourceNode: SourceNode? = null) {
        BookTrack.expose(bookId, sourceNode)
    }

    fun onBookClick(bookId: String?, shortTag: Any? = null, sourceNode: SourceNode? = null) {
        BookTrack.click(bookId, sourceNode)
    }
}
