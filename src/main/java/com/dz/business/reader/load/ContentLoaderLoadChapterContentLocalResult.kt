package com.dz.business.reader.load

import app.reader.request.LoadOneChapterParam

// Looks up the chapter content locally; a missing chapter id is passed as an empty string.
internal suspend fun ContentLoader.loadChapterContentLocalResult(loadOneChapterParam: LoadOneChapterParam): LoadResult? =
    loadLocalChapterContent(loadOneChapterParam.bookId, loadOneChapterParam.chapterId ?: "")
