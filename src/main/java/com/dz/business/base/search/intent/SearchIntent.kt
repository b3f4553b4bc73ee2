/*
 * Route intent for the search page; searchTitle and searchType are nullable and set before
 * routing.
 */
package com.dz.business.base.search.intent

import com.dz.foundation.router.RouteIntent

/**
 * 搜索页：搜索框文字、搜索类型，searchSkip 为 true 时打开后直接搜索。
 */
class SearchIntent : RouteIntent() {
    /**
     * Renamed on the JVM so setSearchTitle below can keep the plain name and return the intent.
     */
    @set:JvmName("assignSearchTitle")
    var searchTitle: String? = null

    var searchType: Int? = null

    var searchSkip: Boolean? = null

    /**
     * A second view of searchSkip with its own JVM names, so both names read and write the one
     * field.
     */
    @get:JvmName("searchSkipFlag")
    @set:JvmName("assignSearchSkipFlag")
    var isSearchSkip: Boolean?
        get() = searchSkip
        set(value) {
            searchSkip = value
        }

    fun setSearchTitle(title: String?): SearchIntent = apply { searchTitle = title }
}
