/*
 * Suggestion response: the suggested items, a more-results flag and a keyword kept on the client.
 */
package com.dz.business.search.data

import com.dz.business.base.data.bean.BaseBean

/** 搜索联想（1202） */
data class SearchAssociateBean(
    var suggestVoList: List<SearchBookInfo> = emptyList(),
    var hasMore: Int? = null
) : BaseBean() {
    var keyWord: String? = null
}
