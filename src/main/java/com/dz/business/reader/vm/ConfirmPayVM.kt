/*
 * Hands out the chapter to confirm payment for, cast from the intent data on first use and cached;
 * getChapter and getChapterData return the same instance.
 */
package com.dz.business.reader.vm

import com.dz.business.base.reader.intent.ConfirmPayIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.reader.data.LoadOneChapterBean

class ConfirmPayVM : PageVM<ConfirmPayIntent>() {
    private val chapterLazy = lazy { intent?.data as LoadOneChapterBean }

    fun getChapterData(): LoadOneChapterBean {
        return chapterLazy.value
    }

    fun getChapter(): LoadOneChapterBean {
        return getChapterData()
    }
}
