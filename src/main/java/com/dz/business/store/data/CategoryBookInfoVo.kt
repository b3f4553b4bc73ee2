/*
 * One book in a category or zone book list. The constructor holds the server fields, which alone
 * make up equals, hashCode, toString and copy. sourceNode and rankType sit in the body, so two
 * books can be equal while their tracking data differs, and a copy loses both.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.base.data.bean.TagDotInfoVo
import com.dz.business.track.trace.SourceNode

/** 分类/专区书单中的书籍 */
data class CategoryBookInfoVo(
    var id: String? = null,
    var bookId: String? = null,
    var bookName: String? = null,
    var coverWap: String? = null,
    var bookCoverTag: Int? = null,
    var introduction: String? = null,
    var totalWordSize: String? = null,
    var comScore: String? = null,
    var bookMark: List<String>? = null,
    var bookType: Int? = null,
    var action: String? = null,
    var shortTag: String? = null,
    var bigDataDotInfoVo: StrategyInfo? = null,
    var tagDotInfoVo: TagDotInfoVo? = null,
    var sCollectionDotInfoVo: CollectionDotInfoVo? = null
) : BaseBean() {
    /**
     * Null unless assigned after construction; no constructor path sets it.
     */
    var sourceNode: SourceNode? = null
    var rankType: String? = null
}
