package com.dz.business.reader.load

import app.reader.request.LoadOneChapterParam

// Fetches the chapter content from the server (through loadFromServer).
internal suspend fun ContentLoader.loadChapterContentServerResult(loadOneChapterParam: LoadOneChapterParam): LoadResult =
    loadFromServer(loadOneChapterParam)
