package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo

/** 书库筛选结果中的书籍 */
data class FilterBookBean(
    var bookId: String? = null,
    var bookName: String? = null,
    var coverWap: String? = null,
    var bookCoverTag: Int? = null,
    var introduction: String? = null,
    var totalWordSize: String? = null,
    var readUv: String? = null,
    var comScore: String? = null,
    var tags: List<String>? = null,
    var shortTag: String? = null,
    var bigDataDotInfoVo: StrategyInfo? = null
) : BaseBean()
