/*
 * Blocks the calling thread until the content loader yields the chapter document, which may be
 * null.
 */
package com.dz.business.reader.vm

import kotlinx.coroutines.runBlocking
import reader.xo.base.XoFile

internal fun ReaderVM.getChapterDocBlocking(bookId: String, chapterId: String): XoFile? {
    return runBlocking {
        contentLoader.getChapterDoc(bookId, chapterId)
    }
}
