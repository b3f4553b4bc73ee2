/*
 * Carries a book id and a source string into a dialog route. The JvmName renames keep the property
 * setters from clashing on the JVM with the chaining setters that return the intent.
 */
package com.dz.business.base.reader.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 竖版剧集目录弹窗：当前书籍和书籍来源。
 */
class StoryCatalogIntent : DialogRouteIntent() {
    @set:JvmName("assignCurBookId")
    var curBookId: String? = null

    @set:JvmName("assignBookSource")
    var bookSource: String? = null

    fun setCurBookId(bookId: String?): StoryCatalogIntent = apply { curBookId = bookId }

    fun setBookSource(source: String?): StoryCatalogIntent = apply { bookSource = source }
}
