package com.dz.business.bookdetail.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.elvotec.data.BookScoreVo

/**
 * 合集详情（1128）：合集信息、评分和目录（contents）。
 */
data class BookCollectionDetailData(
    var id: String? = null,
    var name: String? = null,
    var coverWap: String? = null,
    var tag: String? = null,
    var author: String? = null,
    var introduction: String? = null,
    var totalWordSize: String? = null,
    var statusTips: String? = null,
    var readNumTips: String? = null,
    var readNumUnit: String? = null,
    var bookScoreVo: BookScoreVo? = null,
    /** 最新一集（章）的序号 */
    var newest: String? = null,
    var contentTips: String? = null,
    var lastChapterName: String? = null,
    var lastChapterUtime: String? = null,
    var contents: List<CollectionCatalogItemData>? = null
) : BaseBean()
