/*
 * Keeps the playback notification in step with the player. The first time the state becomes 2,
 * showNotification builds a TtsAudioInfo from the current chapter and the book cover, passes it to
 * TtsNotification and marks it shown. Later chapter and pause changes update that same object.
 * updateChapter and setPaused do nothing until audioInfo exists. A state-7 reset drops it, so the
 * next state 2 builds a new one.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.reader.audio.TtsAudioInfo
import com.dz.business.reader.audio.TtsNotification
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.utils.LogUtil

/**
 * notification presenter
 */
class NotificationPresenter(player: TtsPlayer) : BasePresenter(player) {

    private var notificationShown = false
    private var paused = false
    private var audioInfo: TtsAudioInfo? = null

    fun setPaused(paused: Boolean) {
        // Repeated calls with the same value send no notification update.
        if (this.paused == paused) {
            return
        }
        this.paused = paused
        val audioInfo = audioInfo
        if (audioInfo != null) {
            LogUtil.d("TTS", "暂停通知栏")
            TtsNotification.updateNotification(audioInfo, paused)
        }
    }

    override fun onStateChanged(state: Int) {
        super.onStateChanged(state)
        val isPlaying = state == 2
        if (isPlaying && !notificationShown) {
            showNotification()
        }
    }

    override fun onReset() {
        super.onReset()
        LogUtil.d("TTS", "关闭通知栏")
        audioInfo = null
        notificationShown = false
        paused = false
    }

    fun updateChapter(chapterInfo: ChapterEntity) {
        val audioInfo = audioInfo ?: return
        audioInfo.chapterName = chapterInfo.chapter_name
        audioInfo.bookName = chapterInfo.book_name
        // Keeps the previous chapter id when the new entity has a null or empty cid.
        if (!chapterInfo.cid.isNullOrEmpty()) {
            audioInfo.chapterId = chapterInfo.cid
        }
        TtsNotification.updateNotification(audioInfo, !player.isPlaying())
    }

    fun showNotification() {
        val audioInfo = TtsAudioInfo().apply {
            bookId = player.chapterPresenter.getChapter()?.bid
            chapterId = player.chapterPresenter.getChapter()?.cid
            bookName = player.chapterPresenter.getChapter()?.book_name
            chapterName = player.chapterPresenter.getChapter()?.chapter_name
            cover = player.bookCover
        }
        this.audioInfo = audioInfo
        TtsNotification.setAudioInfo(context, audioInfo, true)
        notificationShown = true
        // Starting as paused lets the next setPaused(false) pass the equality check and update the
        // notification.
        paused = true
    }
}
