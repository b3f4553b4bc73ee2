/*
 * Wraps the view model's load callback, forwarding every event and, after a successful result,
 * running an extra callback.
 */
package com.dz.business.reader.vm

import com.dz.business.reader.load.LoadCallback
import com.dz.business.reader.load.LoadResult

/**
 * 对加载进行处理
 */
class ProgressContentLoadCallback(
    val vm: ReaderVM,
    val callback: () -> Unit
) : LoadCallback {

    override fun onLoading() = vm.loadCallback.onLoading()

    override fun onComplete() = vm.loadCallback.onComplete()

    override fun onResult(loadResult: LoadResult) {
        // 将阅读位置设为章节的已读字数
        loadResult.result?.xoFile?.pos = (
            loadResult.result?.loadOneChapterBean?.chapterInfo?.readWords
        )
        // Forwarded after pos is set, so the view model gets the document with its position filled
        // in.
        vm.loadCallback.onResult(loadResult)

        // A code of 0 means success; other codes skip the extra callback.
        if (loadResult.code == 0) {
            callback.invoke()
        }
    }
}
