/*
 * Item-exposure event whose only setter hands a SourceNode to the inherited applyNode.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.trace.SourceNode

/**
 * item曝光
 *
 */
open class ItemShowTE : SourceTE() {

    fun sourceNode(sourceNode: SourceNode): ItemShowTE {
        applyNode(sourceNode)
        return this
    }

}
