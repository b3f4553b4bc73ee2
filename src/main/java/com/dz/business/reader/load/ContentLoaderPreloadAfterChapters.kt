package com.dz.business.reader.load

import com.dz.foundation.base.utils.Logger

// Walks forward from startChapterId for up to preloadNum chapters, fetching from the server
// every chapter whose content is not available yet.
internal suspend fun ContentLoader.preloadAfterChapters(startChapterId: String, preloadNum: Int, bookId: String) {
    var lastChapterId = startChapterId
    var i = 0
    // Counts every chapter walked, whether cached or fetched, so preloadNum caps the chapters
    // visited rather than the server requests made.
    while (i < preloadNum) {
        val chapterEntity = loadChapterEntity(bookId, lastChapterId)
        if (chapterEntity == null || !chapterEntity.contentAvailable()) {
            val preChapterResult = loadChapterWithIndex(bookId, lastChapterId)
            val chapterEntityX = preChapterResult.result ?: return
            val nextChapterXoFile = chapterEntityX.chapterEntity
            if (nextChapterXoFile == null) return
            // A null result, a missing chapter entity or code 3 ends preloading without advancing.
            if (preChapterResult.code == 3) return
            lastChapterId = nextChapterXoFile.next_cid.toString()
            Logger.log("preloadAfterChapters", "got nextChapterXoFile=${nextChapterXoFile.chapter_name}")
        } else {
            lastChapterId = chapterEntity.next_cid.toString()
        }
        i++
    }
}
