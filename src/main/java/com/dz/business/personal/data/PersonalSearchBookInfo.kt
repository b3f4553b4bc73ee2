package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.track.trace.SourceNode

/**
 * 免费时长页推荐书。
 */
class PersonalSearchBookInfo(
    var bookId: String? = null,
    var bookName: String? = null,
    var coverWap: String? = null,
    var heat: String? = null,
    var shortTag: String? = null,
    var tags: List<String>? = null,
    var bookMark: List<String>? = null,
    var bigDataDotInfoVo: StrategyInfo? = null,
    var sourceColumnId: String? = null,
    var sourceColumnName: String? = null,
    var sourceColumnPos: String? = null,
    var sourceNode: SourceNode? = null,
) : BaseBean()
