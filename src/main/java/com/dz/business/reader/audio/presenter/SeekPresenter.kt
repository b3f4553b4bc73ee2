/*
 * Moves text-to-speech playback to a paragraph index and keeps a progress value in step with the
 * shared reader view model. seekTo stops early when the player state is 7 or 5 or the chapter has
 * no paragraphs. Otherwise it clamps the index and tells both the audio opener and the player
 * presenter. In scroll or story page modes it also schedules openCurrentSection to run after the
 * scroll animation ends. onStateChanged sets the progress back to zero for states 5, 6 and 7.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger
import reader.xo.config.AnimType
import reader.xo.config.ReaderConfigs
import app.reader.holder.ReaderViewModelHolder

/**
 * 进度跳转
 *
 */
class SeekPresenter(player: TtsPlayer) : BasePresenter(player) {

    /**
     * Holds the pending delayed callback. It is cancelled before each new schedule, so rapid seeks
     * open the section only once, after the last seek.
     */
    private var seekTask: TaskHandle? = null
    private var progress = 0

    override fun onStateChanged(state: Int) {
        if (state == 5 || state == 6 || state == 7) {
            resetProgress()
        }
    }

    fun seekTo(newIndex: Int) {
        Logger.info("TTS_Progress", "进度跳转：" + newIndex)

        if (player.state == 7 || player.state == 5) {
            Logger.info("TTS_Progress", "听书已经退出，不做进度跳转")
            return
        }

        if (player.pendingIndex == 0) {
            Logger.warn("TTS_Progress", "当前章节没有内容，退出听书模式")
            player.exit()
            return
        }
        var clampedIndex = newIndex
        // Clamps only at the upper end: with pendingIndex 10, a request for 12 becomes 9.
        if (clampedIndex >= player.pendingIndex) clampedIndex = player.pendingIndex - 1
        player.audioOpener.notifySeekToParagraph(clampedIndex)

        // Waits for the scroll animation to finish, plus 16 ms, before reopening the section;
        // other page modes do not schedule a reopen at all.
        if (ReaderConfigHelper.getAnimType() == AnimType.SCROLL || ReaderConfigHelper.getAnimType() == AnimType.STORY) {
            seekTask?.cancel()
            seekTask = TaskManager.schedule(
                ReaderConfigs.readerScrollAnimDuration.toLong() + 16
            ) {
                onSeekSettled()
            }
        }
        // Runs right away in every page mode, before any delayed reopen.
        player.playerPresenter.onSeekProgress(clampedIndex)
    }

    private fun onSeekSettled() {
        player.playerPresenter.openCurrentSection()
    }

    fun setProgress(progress: Int) {
        Logger.info("TTS_Progress", "播放进度变化：" + progress)
        this.progress = progress
        ReaderViewModelHolder.instance.progressData.setValue(progress)
    }

    fun resetProgress() {
        setProgress(0)
    }
}
