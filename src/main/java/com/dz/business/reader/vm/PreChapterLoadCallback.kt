/*
 * Forwards load events for a previous chapter to the view model's callback. When the user started
 * the load, it is a replay, and TTS is not active, it sets the position to Int.MAX_VALUE.
 */
package com.dz.business.reader.vm

import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.load.LoadCallback
import com.dz.business.reader.load.LoadResult

/**
 * 上一章加载回调，满足条件时定位到章节末尾。
 */
internal class PreChapterLoadCallback(
    private val readerVm: ReaderVM,
    private val isUserAction: Boolean,
    private val isReplay: Boolean
) : LoadCallback {
    override fun onLoading() {
        readerVm.loadCallback.onLoading()
    }

    override fun onResult(loadResult: LoadResult) {
        loadResult.result?.xoFile?.let { xoFile ->
            if (isUserAction && isReplay && !TtsPlayer.instance.isActive()) {
                xoFile.pos = Int.MAX_VALUE
            }
        }
        readerVm.loadCallback.onResult(loadResult)
    }

    override fun onComplete() {
        readerVm.loadCallback.onComplete()
    }
}
