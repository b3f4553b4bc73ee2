/*
 * Plain route intent with a book id that defaults to empty, an optional chapter id or index, and
 * display flags.
 */
package com.dz.business.base.reader.intent

import com.dz.foundation.router.RouteIntent

class ReaderCatalogIntent : RouteIntent() {
    var bookId: String = ""
    var chapterId: String? = null
    var chapterIndex: Int? = null
    var isFromBookDetail:Boolean = false
    var shortTag:String? = null
    var isAddShelf: Boolean?=null
}
