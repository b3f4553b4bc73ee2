/*
 * Reports an exposure for a collection catalogue book by passing its id and source node to
 * BookTrack.expose.
 */
package com.dz.business.bridge.util

import com.dz.business.track.trace.SourceNode

/**
 * 合集目录书籍的曝光上报：bizDataId 为书籍。
 */
object ExposureUtil {

    fun reportExposure(
        bizDataId: String?,
        bizDataName: Any? = null,
        secondZoneName: String? = null,
        sourceNode: SourceNode? = null
    ) {
        BookTrack.expose(bizDataId, sourceNode)
    }
}
