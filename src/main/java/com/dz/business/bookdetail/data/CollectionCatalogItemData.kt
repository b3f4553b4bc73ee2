/*
 * Holds one catalog entry's optional stats on top of BaseBookInfo, and every constructor field is
 * nullable.
 */
package com.dz.business.bookdetail.data

import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.track.trace.SourceNode

data class CollectionCatalogItemData(
    val bookType: Int?,
    val comCount: Int?,
    val comScore: String?,
    val marketStatus: Int?,
    val readNumTips: String?,
    val readNumUnit: String?,
    val readUv: Int?,
    val tips: String?,
    val totalWordSize: String?
) : BaseBookInfo() {
    /**
     * These are body properties, so the data class's equals, hashCode, copy and toString ignore
     * them.
     */
    var index: Int? = null
    var sourceNode: SourceNode? = null
}
