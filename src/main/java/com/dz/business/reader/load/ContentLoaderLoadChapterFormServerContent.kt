/*
 * Fetches a chapter from the server on Dispatchers.IO with no local lookup, calling onComplete
 * before the fetch, then onLoading and onResult, and cancelling mainScope last.
 */
package com.dz.business.reader.load

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import app.reader.request.LoadOneChapterParam

// Loads the chapter straight from the server and cancels mainScope afterwards.
internal suspend fun ContentLoader.loadChapterFormServerContentBlock(
    loadCallback: LoadCallback,
    mainScope: CoroutineScope,
    loadOneChapterParam: LoadOneChapterParam
) {
    loadCallback.onComplete()
    val dispatcher = Dispatchers.IO
    // withContext suspends until the IO fetch returns, so the callbacks below always get the
    // finished result.
    val item = withContext(dispatcher) {
        loadChapterFormServerContentServerResult(loadOneChapterParam)
    }
    loadCallback.onLoading()
    loadCallback.onResult(item)
    mainScope.cancel()
}
