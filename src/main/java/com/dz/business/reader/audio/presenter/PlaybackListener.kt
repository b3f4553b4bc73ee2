/*
 * Relays playback callbacks from the TTS engine into the TtsPlayer's presenters. Chapter progress
 * marks the state as playing, selects the spoken section and reopens it after a delay. Completion
 * marks the chapter as ended, pauses the player and updates the chapter presenter. Errors store
 * the engine's paragraph index and pass a code that depends on the play mode. The listener reads
 * and writes TtsPlayerPresenter's current section and paragraph index, which that presenter also
 * uses.
 */
package com.dz.business.reader.audio.presenter

import reader.callback.ReaderProgressListener
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger
import reader.xo.base.TextSection
import tts.xo.base.XoTts

internal class PlaybackListener(private val player: TtsPlayer, private val presenter: TtsPlayerPresenter) : ReaderProgressListener {

    companion object {
        /**
         * Does no waiting itself: the 300 ms delay comes from the TaskManager.schedule call in
         * onChapterProgress.
         */
        private fun openSectionLater(presenter: TtsPlayerPresenter) {
            presenter.openCurrentSection()
        }
    }

    override fun onPlayComplete(fid: String) {
        AudioOpener.instance.checkTtsResume(fid)
        TtsPlayerPresenter.applyPlayState(presenter, 306)
        player.pause(false)
        Logger.d("TTS_PLAYER","播放结束，开始下一章节")
        player.chapterPresenter.updatePlayState(2)
    }

    override fun onLoadingStart() {
        player.focusPresenter.setLoadState(0)
    }

    override fun onParagraphProgress(
        currentPosition: Long,
        totalDuration: Long,
        currentTextSection: TextSection
    ) {
        val section = presenter.getCurrentSection()
        // Progress is forwarded only when the engine's section equals the one last stored on the
        // presenter, so callbacks for any other section are dropped.
        if (currentTextSection == section) {
            player.audioOpener.reportProgress(currentPosition, totalDuration, currentTextSection)
        }
    }

    override fun onLoadingEnd() {
        player.focusPresenter.setLoadState(10)
    }

    override fun onPlayError(cid: String, textSection: TextSection?, code: Int, error: String) {
        player.headsetPresenter.reportError(code.toString(), error)
        // The engine index is stored first so that a later resume can start from the paragraph
        // where the error happened.
        presenter.setParagraphIndex(XoTts.getCurrentParagraphIndex())
        Logger.d("TTS_PLAYER", "播放出现错误，当前段落${presenter.getParagraphIndex()}")
        // Play mode 2 (own pre-converted audio) maps to 5, and every other mode maps to 6.
        player.speedPresenter.handleError(if (presenter.getPlayMode() == 2) {
            5
        } else {
            6
        })
    }

    override fun onChapterProgress(
        cid: String,
        textSection: TextSection?,
        paragraphIndex: Int,
        paragraphCount: Int
    ) {
        Logger.d("TTS_PLAYER", "onPlayProgressChange：$paragraphIndex")
        // markSynthesized records only its first call, so the tracking event fires once per
        // PlaybackTiming.
        TtsPlayerPresenter.getTiming(presenter)?.markSynthesized(player)
        player.setState(3)
        TtsPlayerPresenter.applyPlayState(presenter, 303)
        val openManager = player.audioOpener
        openManager.notifyTextSectionSelected(cid, textSection)
        presenter.setCurrentSection(textSection)
        // openCurrentSection returns without effect if the player is no longer active when the
        // task runs.
        TaskManager.schedule(300L) { openSectionLater(presenter) }
        player.timerPresenter.setProgress(paragraphIndex)
    }

}
