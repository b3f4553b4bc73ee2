package com.dz.business.bridge.util

import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.TagDotInfoVo
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode

/**
 * Book exposure and click reports behind the bridge helpers: each goes out as a hive exposure
 * event on the book's source node (action 1 exposure, 2 click). A book without a source node is
 * not reported; a node without a content id gets the book id.
 */
internal object BookTrack {

    fun expose(
        bookId: String?,
        sourceNode: SourceNode?,
        tagDotInfoVo: TagDotInfoVo? = null,
        collectionDotInfoVo: CollectionDotInfoVo? = null
    ) {
        val node = prepare(bookId, sourceNode) ?: return
        DzTrackEvents.get().hiveExposure()
            .withTag(tagDotInfoVo)
            .withCollection(collectionDotInfoVo)
            .withSourceNode(node)
            .track()
    }

    fun click(
        bookId: String?,
        sourceNode: SourceNode?,
        tagDotInfoVo: TagDotInfoVo? = null,
        collectionDotInfoVo: CollectionDotInfoVo? = null
    ) {
        val node = prepare(bookId, sourceNode) ?: return
        DzTrackEvents.get().hiveExposure()
            .withTag(tagDotInfoVo)
            .withCollection(collectionDotInfoVo)
            .withSourceNodeClick(node)
            .track()
    }

    private fun prepare(bookId: String?, sourceNode: SourceNode?): SourceNode? {
        val node = sourceNode ?: return null
        if (node.contentId.isNullOrEmpty() && !bookId.isNullOrEmpty()) {
            node.contentId = bookId
        }
        return node
    }
}
