/*
 * Keeps the search history as one string in the "search" Kv store.
 */
package storage

import prefs.Kv

/**
 * 搜索的本地存储：搜索历史（逗号分隔，最近的在前）。
 */
object SearchKV : Kv("search") {
    var searchHistory: String by string("searchHistory", "")
}
