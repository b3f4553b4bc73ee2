package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/**
 * Rank hint of a book (store columns, search results): tag and rank names, the book's place in
 * the rank (index, kept as text) and the tag's sort order.
 */
data class RankVo(
    var rankName: String? = null,
    var tagId: String? = null,
    var tagName: String? = null,
    var rankId: String? = null,
    var index: String? = null,
    var tagSort: Int? = null,
) : BaseBean()
