package com.dz.business.reader.load

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import app.reader.request.LoadOneChapterParam

// Tries the local content first when offset is 0; otherwise, or when that fails, loads from the server
// and cancels mainScope afterwards.
internal suspend fun ContentLoader.loadChapterContentBlock(
    loadOneChapterParam: LoadOneChapterParam,
    loadCallback: LoadCallback,
    mainScope: CoroutineScope
) {
    // Local content is tried only for offset 0; any other offset always goes to the server.
    if (loadOneChapterParam.offset == 0) {
        val local = withContext(Dispatchers.IO) {
            loadChapterContentLocalResult(loadOneChapterParam)
        }
        if (local != null && local.isSuccess) {
            loadCallback.onResult(local)
            return
        }
    }
    loadCallback?.onComplete()
    val item = withContext(Dispatchers.IO) {
        loadChapterContentServerResult(loadOneChapterParam)
    }
    loadCallback.onLoading()
    loadCallback.onResult(item)
    // Cancelled only on the server path; the early return after local success leaves mainScope
    // running.
    mainScope.cancel()
}
