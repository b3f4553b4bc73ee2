/*
 * Handles the reader view's section and chapter events on the listening page by passing the
 * current document info to the behaviour manager and the view model. Opening a chapter stores the
 * file, sets the shared hasCharContent flag and reports the open. At the end file it then marks
 * the shelf status false and stops; otherwise it queries chapter info to start playback and
 * updates the shelf index and progress.
 */
package com.dz.business.reader.presenter

import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.foundation.base.utils.Logger
import prefs.AppPrefs
import reader.xo.base.TextSection
import reader.xo.base.XoFile

/**
 * @Description: 听书页-ReaderView回调事件处理
 */
class AudioReaderCallbackPresenter(private val audioOpener: AudioOpener) {

    /**
     * 当前章节是否有文字内容
     */
    companion object {
        /**
         * Kept in the companion, so every instance shares one value. It is rewritten on each
         * chapter open that supports audio.
         */
        var hasCharContent: Boolean = false
    }

    /**
     * section加载结束
     */
    fun onSectionLoaded(
        fid: String,
        textSection: TextSection?
    ) {
        val docInfo = audioOpener.getCurrentDocInfo()
        audioOpener.readBehaviourManager?.onDocInfoUpdated(docInfo)
    }

    /**
     * 打开新章节
     */
    fun onChapterOpen(xoFile: XoFile) {
        Logger.i("AudioReaderCallbackPresenter", "onChapterOpen ${xoFile.chapterName} ")
        // When audio is unsupported, nothing is stored or reported and hasCharContent keeps its
        // old value.
        if (!audioOpener.supportsAudio()) {
            return
        }
        audioOpener.readerVM.setCurrentXoFile(xoFile)

        hasCharContent = audioOpener.getCurrentDocInfo().charCount > 0

        //上报行为数据
        audioOpener.readBehaviourManager?.openChapter(
            audioOpener.readerVM.bookId, xoFile.fid,
            audioOpener.getCurrentDocInfo(), audioOpener.readerVM.isEndFid()
        )
        // At the end file the method returns before it queries chapter info, updates the shelf
        // index or refreshes progress.
        if (audioOpener.readerVM.isEndFid()) {
            audioOpener.readerVM.shelfStatusLiveData.setValue(false)
            return
        }
        // The shelf status is true only when the ad unlock type is 0.
        audioOpener.readerVM.shelfStatusLiveData.setValue(AppPrefs.getAdUnlockType() == 0)
        audioOpener.readerVM.queryCurrentChapterInfo { chapter ->
            if (chapter != null) {
                audioOpener.chapterOpenPresenter.onChapterOpen(chapter)
                audioOpener.playChapter(chapter)
            } else {
                // A null chapter changes the player state only while the player is active.
                if (TtsPlayer.instance
                        .isActive()
                ) {
                    TtsPlayer.instance.setState(9)
                }
            }
        }
        audioOpener.readerVM.updateBookShelfIndex()
        refreshDocPage()
    }

    fun refreshDocPage() {
        // 最新翻页上报
        val newDocInfo = audioOpener.getCurrentDocInfo()
        val pageInfo = audioOpener.getCurrentPage()
        audioOpener.readerVM.onTurnPageUpdateProgress(newDocInfo, pageInfo)

        audioOpener.readBehaviourManager?.onDocInfoUpdated(newDocInfo)
    }
}
