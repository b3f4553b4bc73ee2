/*
 * Data for one page of search results: the items, an optional recommendation block and a has-more
 * flag, plus a keyword and a page number set on the client.
 */
package com.dz.business.search.data

import com.dz.business.base.data.bean.BaseBean

/** 搜索结果（1203），作者页同用 */
data class SearchResultBean(
    var bookList: List<SearchBookInfo>? = null,
    var recommendBookVo: RecommendBookVo? = null,
    /** 1 还有下一页 */
    var hasMore: Int? = null
) : BaseBean() {
    var keyWord: String? = null
    /** 本次请求的页码（本地设置） */
    var page: Int = 1
}
