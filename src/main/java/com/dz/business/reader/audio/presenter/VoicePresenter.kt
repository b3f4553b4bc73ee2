/*
 * Holds the voice list and the chosen voice, and publishes each change to voiceLiveData.
 * startPlayback picks a default voice only when none is current, then prepares a paragraph.
 * changeVoice switches to a new voice and, unless the state is 5, prepares a paragraph again.
 * applyVoice is the only place currentVoice is set, and it ignores null ids and the current id. A
 * reset clears the current voice but keeps voiceList, which only clearVoiceList drops.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.base.reader.data.VoiceInfo
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.VoiceListConf
import com.dz.foundation.base.utils.LogUtil
import reader.ReaderKv
import app.reader.holder.ReaderViewModelHolder

/**
 * voice presenter
 */
class VoicePresenter(player: TtsPlayer) : BasePresenter(player) {

    var voiceList: VoiceListConf? = null

    var currentVoice: VoiceInfo? = null
        private set

    /**
     * Requires voiceList and its voiceInfoList to be set. It prefers the stored timbre id and
     * otherwise falls back to the first non-null entry.
     */
    fun selectDefaultVoice() {
        val selectedVoiceId = ReaderKv.ttsVoiceId
        var voice: VoiceInfo? = null
        if (selectedVoiceId.isNotEmpty()) {
            voice = voiceList!!.voiceInfoList!!.firstOrNull {
                it != null && it.id == selectedVoiceId
            }
        }
        // Reached when no id is stored or the stored id matches no entry, for example after that
        // voice left the list.
        if (voice == null) { // 默认选中第一个
            if (voiceList!!.voiceInfoList!!.isEmpty()) {
                player.speedPresenter.handleError(2)
                return
            }
            voice = voiceList!!.voiceInfoList!!.firstOrNull { it != null } ?: run {
                player.speedPresenter.handleError(2)
                return
            }
        }
        voice!!.selected = true
        // Only a first choice is saved; a stored id that no longer matches stays stored while the
        // fallback voice is used.
        if (selectedVoiceId.isEmpty()) {
            ReaderKv.ttsVoiceId = voice.id!!
            ReaderKv.ttsVoiceTitle = voice.title!!
        }
        applyVoice(voice)
    }

    fun clearVoiceList() {
        this.voiceList = null
    }

    fun changeVoice(voice: VoiceInfo) {
        // Picking the voice that is already current returns early, so it neither republishes nor
        // prepares a paragraph again.
        if (currentVoice != null && currentVoice!!.id == voice.id) {
            return
        }
        LogUtil.d("TTS", "音色发生变更，新音色：${voice.title}")
        applyVoice(voice)
        if (player.state != 5) {
            player.playerPresenter.prepareParagraph(3)
        }
    }

    fun startPlayback() {
        player.focusPresenter.start(2)
        if (currentVoice == null) {
            selectDefaultVoice()
        }
        player.playerPresenter.prepareParagraph(2)
    }

    override fun onReset() {
        this.currentVoice = null
    }

    fun applyVoice(voice: VoiceInfo) {
        if (voice.id == null || currentVoice?.id == voice.id) {
            return
        }
        currentVoice = voice
        ReaderViewModelHolder.get().voiceLiveData.setValue(currentVoice!!)
    }
}
