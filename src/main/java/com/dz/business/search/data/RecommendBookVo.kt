/*
 * Data holder for one titled list of recommended books, plus a keyword, an empty-result flag and a
 * recommendation type set on the client.
 */
package com.dz.business.search.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 搜索推荐橱窗的一行（首页排行）或无结果时的推荐书籍。
 */
data class RecommendBookVo(
    var title: String? = null,
    var bookList: List<SearchBookInfo>? = null
) : BaseBean() {
    var keyWord: String? = null
    /** 搜索结果为空时为 true */
    var isEmpty: Boolean = false
    /** 1 搜索排行，2 搜索无结果推荐 */
    var recommendType: Int? = null
}
