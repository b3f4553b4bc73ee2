/*
 * One book in a column's "more" list. Only the constructor fields count for equals, hashCode,
 * toString and copy. sourceNode and rankType, declared in the body, are left out, so a copy starts
 * with both null.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.base.data.bean.TagDotInfoVo
import com.dz.business.track.trace.SourceNode

/** "更多"列表中的书籍 */
data class CommonItemBook(
    var id: String? = null,
    var bookId: String? = null,
    var bookName: String? = null,
    var coverWap: String? = null,
    var bookCoverTag: Int? = null,
    var author: String? = null,
    var introduction: String? = null,
    var status: Int? = null,
    var statusTips: String? = null,
    var bookType: Int? = null,
    var action: String? = null,
    var shortTag: String? = null,
    var bigDataDotInfoVo: StrategyInfo? = null,
    var tagDotInfoVo: TagDotInfoVo? = null,
    var sCollectionDotInfoVo: CollectionDotInfoVo? = null
) : BaseBean() {
    /**
     * Null until assigned after the object is built.
     */
    var sourceNode: SourceNode? = null
    var rankType: String? = null
}
