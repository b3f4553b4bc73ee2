/*
 * Holds one book in a tag ranking, with its display values and tracking info in the constructor
 * and its source node and rank position in the class body.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.base.data.bean.TagDotInfoVo
import com.dz.business.track.trace.SourceNode

/** 标签排行书籍 */
data class TagRankBook(
    var id: String? = null,
    var bookId: String? = null,
    var bookName: String? = null,
    var coverWap: String? = null,
    var desc: String? = null,
    var totalWordSize: String? = null,
    var commentScore: String? = null,
    var bookCoverTag: Int? = null,
    var bookMark: List<String>? = null,
    var bookType: Int? = null,
    var action: String? = null,
    var shortTag: String? = null,
    var bigDataDotInfoVo: StrategyInfo? = null,
    var tagDotInfoVo: TagDotInfoVo? = null,
    var sCollectionDotInfoVo: CollectionDotInfoVo? = null
) : BaseBean() {
    /**
     * Body properties are left out of equals, hashCode and copy, so two entries with equal
     * constructor values compare equal even when their rankIndex differs.
     */
    var sourceNode: SourceNode? = null
    var rankIndex: Int = 0
    var rankType: String? = null
}
