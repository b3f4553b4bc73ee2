/*
 * Forwards every load event to the view model's own loadCallback and only adjusts the loaded
 * file's position first, so the saved reading position is applied to the first opened chapter.
 */
package com.dz.business.reader.vm

import android.text.TextUtils
import com.dz.business.reader.load.LoadCallback
import com.dz.business.reader.load.LoadResult

/**
 * 首次打开章节加载回调。
 */
internal class ChapterLoadCallback(
    private val readerVm: ReaderVM,
    private val chapterId: String?,
    private val isFirstOpenChapter: Boolean,
    private val pos: Int?
) : LoadCallback {
    override fun onLoading() {
        readerVm.loadCallback.onLoading()
    }

    override fun onResult(loadResult: LoadResult) {
        loadResult.result?.xoFile?.let { xoFile ->
            readerVm.pendingChapterId = xoFile.fid
            if (TextUtils.equals(xoFile.fid, chapterId) && isFirstOpenChapter) {
                if (readerVm.isShortStory()) {
                    // For short stories a null or non-positive pos, such as 0, becomes null rather
                    // than 0; other books take pos exactly as given.
                    if ((pos ?: 0) <= 0) {
                        xoFile.pos = null
                    } else {
                        xoFile.pos = pos
                    }
                } else {
                    xoFile.pos = pos
                }
            }
        }
        readerVm.loadCallback.onResult(loadResult)
    }

    override fun onComplete() {
        readerVm.loadCallback.onComplete()
    }
}
