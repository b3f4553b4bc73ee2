package com.dz.business.reader.load

import app.reader.request.LoadOneChapterParam

// Fetches the chapter content from the server for loadChapterFormServerContentBlock.
internal suspend fun ContentLoader.loadChapterFormServerContentServerResult(loadOneChapterParam: LoadOneChapterParam): LoadResult =
    loadFromServer(loadOneChapterParam)
