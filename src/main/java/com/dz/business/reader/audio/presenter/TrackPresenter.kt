/*
 * Collects book and chapter ids, voice title, mode, mode label and speed from the other presenters
 * and sends them with an error code and message through ReaderTrackUtil.trackTTSError.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.utils.ReaderTrackUtil

/**
 * track presenter
 */
class TrackPresenter(player: TtsPlayer) : BasePresenter(player) {

    fun reportError(code: String, msg: String) {
        val voice = player.voicePresenter.currentVoice
        // Missing ids become empty strings, and a missing voice becomes a fixed title.
        ReaderTrackUtil.trackTTSError(
            player.chapterPresenter.getChapter()?.bid ?: "",
            player.chapterPresenter.getChapter()?.cid ?: "",
            voice?.title ?: "未知的音色",
            player.controlPresenter.getMode(),
            player.playerPresenter.getModeLabel(),
            player.progressPresenter.getSpeed().toString(),
            code,
            msg
        )
    }
}
