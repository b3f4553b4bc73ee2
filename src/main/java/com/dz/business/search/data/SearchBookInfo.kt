/*
 * Data holder for one item in search suggestions, results, author pages or recommendation lists.
 * The constructor fields come from the server. The body fields are set on the client for keyword
 * highlighting, cell layout and click tracking. Data class equals and hashCode cover only the
 * constructor fields, so two items that differ only in keyWord, cellType, recommendType or
 * sourceNode compare equal.
 */
package com.dz.business.search.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.store.data.RankVo
import com.dz.business.repository.bean.CornerTipBean
import com.dz.business.track.trace.SourceNode

/**
 * 搜索联想/结果/作者页/推荐橱窗中的一项。type：4 作者，5 KOC，6 短剧，其它为书籍；
 * styleType 不为 0 时用新样式。
 */
data class SearchBookInfo(
    var bookId: String? = null,
    var bookName: String? = null,
    var author: String? = null,
    var coverWap: String? = null,
    var icon: String? = null,
    var bookCoverTag: Int? = null,
    var bookAlias: String? = null,
    var roleName: String? = null,
    var introduction: String? = null,
    var status: Int? = null,
    var statusTips: String? = null,
    var totalWordSize: String? = null,
    var totalChapterStr: String? = null,
    var commentScore: String? = null,
    var heat: String? = null,
    var bookMark: List<String>? = null,
    var tags: List<String>? = null,
    var cornerTips: CornerTipBean? = null,
    var rankVo: RankVo? = null,
    var type: Int? = null,
    var styleType: Int? = null,
    var ttsEnable: Int? = null,
    /** 1：已加入书架 */
    var onTheShelf: Int? = null,
    var chapterId: String? = null,
    var shortTag: String? = null,
    var bigDataDotInfoVo: StrategyInfo? = null,
    /** KOC 推荐语（type 为 5 时） */
    var kocContent: String? = null
) : BaseBean() {
    /** 本次搜索的关键词（本地设置，用于高亮） */
    var keyWord: String? = null
    /** 1 联想列表，2 结果列表 */
    var cellType: Int = 0
    /** 1 搜索排行，2 搜索无结果推荐 */
    var recommendType: Int? = null
    var isFirstAuthorItem: Boolean = false
    /**
     * Tracking position of the item. SearchHomeRankRowComp fills it with the ranking column's id,
     * name and index.
     */
    var sourceNode: SourceNode? = null
}
