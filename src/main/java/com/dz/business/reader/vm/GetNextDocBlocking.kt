/*
 * Blocks the caller until the content loader returns the following document, passing the
 * short-story flag along.
 */
package com.dz.business.reader.vm

import kotlinx.coroutines.runBlocking
import reader.xo.base.XoFile

internal fun ReaderVM.getNextDocBlocking(
    bookId: String,
    chapterId: String,
    fromUser: Boolean,
): XoFile? {
    return runBlocking {
        contentLoader.getNextDoc(bookId, chapterId, fromUser, isShortStory())
    }
}
