/*
 * Reads audio page data from the intent: bookId uses its set value, then the intent's, then an
 * empty string; a shortTag of "1" marks a short book.
 */
package com.dz.business.reader.vm

import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.base.vm.PageVM

class AudioVM : PageVM<ReaderIntent>() {
    /**书籍id*/
    var bookId: String? = null
        get() {
            return field ?: intent?.bookId ?: ""
        }

    fun isShortBook():Boolean{
        return intent?.shortTag == "1"
    }

    /**书籍来源*/
    fun getRouteSource():String{
        return intent?.getBookRouteSource()?:""
    }
}
