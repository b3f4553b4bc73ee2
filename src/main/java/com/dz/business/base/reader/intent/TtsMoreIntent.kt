/*
 * Carries a book name and a cover string into a dialog route. As in the other intents, the JvmName
 * renames keep the property setters from clashing with the chaining setters.
 */
package com.dz.business.base.reader.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 听书更多弹窗：书名和封面。
 */
class TtsMoreIntent : DialogRouteIntent() {
    @set:JvmName("assignBookName")
    var bookName: String? = null

    @set:JvmName("assignBookCover")
    var bookCover: String? = null

    fun setBookName(bookName: String?): TtsMoreIntent = apply { this.bookName = bookName }

    fun setBookCover(bookCover: String?): TtsMoreIntent = apply { this.bookCover = bookCover }
}
