/*
 * One book on a book list's detail page. The constructor fields alone form equals, hashCode,
 * toString and copy, so sourceNode, declared in the body, is lost on copy.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.track.trace.SourceNode

/** 书单详情中的书籍 */
data class StoreBookListDetailItem(
    var id: String? = null,
    var bookId: String? = null,
    var bookName: String? = null,
    var coverWap: String? = null,
    var bookCoverTag: Int? = null,
    var chapterId: String? = null,
    var introduction: String? = null,
    var comScore: String? = null,
    var tags: List<String>? = null,
    var shortTag: String? = null,
    /** 1 为已在书架 */
    var onTheShelf: Int? = null,
    var bigDataDotInfoVo: StrategyInfo? = null
) : BaseBean() {
    /**
     * Null until assigned after construction.
     */
    var sourceNode: SourceNode? = null
}
