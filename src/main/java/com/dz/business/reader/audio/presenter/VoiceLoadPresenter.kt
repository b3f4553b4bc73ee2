/*
 * Fetches the voice list for the current book and stored voice id, and keeps a load state that is
 * mirrored to the view model. Any state other than STATE_IDLE also sets the player to state 2. On
 * success the response is checked step by step: missing data or list, the switch being off, both
 * tts sources being 0, or ttsEnable not being 1 each go to speedPresenter.handleError with their
 * own code. If every check passes, the list goes to voicePresenter, the notification is refreshed
 * and playback starts.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.audio.TtsNotification
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.VoiceListConf
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.onError
import com.dz.foundation.network.onSuccess
import reader.ReaderKv
import app.reader.request.ReaderApi
import app.reader.request.VoiceListRequest
import app.reader.holder.ReaderViewModelHolder

class VoiceLoadPresenter(player: TtsPlayer) : BasePresenter(player) {

    internal var loadState: Int = 0
    private var voiceRequest: VoiceListRequest? = null

    fun getLoadState() = this.loadState

    fun setLoadState(loadState: Int) {
        Logger.info("TTS_LOADER", "加载任务：${loadState}")
        this.loadState = loadState
        ReaderViewModelHolder.instance.loadData.setValue(loadState)
        if (loadState != VoiceLoadPresenter.STATE_IDLE) {
            player.setState(2)
        }
    }

    fun loadVoices() {
        setLoadState(VoiceLoadPresenter.STATE_LOADING)
        // Kept so onReset can cancel a request that is still in flight.
        voiceRequest = ReaderApi.getApi().getVoiceList()
        voiceRequest!!.setBookAndSpeechId(
            player.chapterPresenter.getBookId().orEmpty(),
            ReaderKv.ttsVoiceId
        ).onSuccess {
            handleVoiceList(it)
        }.onError {
            player.speedPresenter.handleError(1)
        }.fetch()
    }

    private fun handleVoiceList(it: HttpResponseModel<VoiceListConf>) {
        val list = it.data
        if (list == null) {
            player.speedPresenter.handleError(11)
            return
        }
        if (list.ttsSwitch != 1) {
            player.speedPresenter.handleError(12)
            return
        }
        val voiceInfoList = list.voiceInfoList
        if (voiceInfoList == null) {
            player.speedPresenter.handleError(11)
            return
        }
        // Null entries are skipped but keep their slot, so each index matches list position: for
        // [a, null, b], a gets 0 and b gets 2; a voice is selected when its speechId equals the
        // stored one.
        voiceInfoList.forEachIndexed { i, info ->
            if (info != null) {
                info.index = i
                info.selected = info.speechId == ReaderKv.ttsVoiceId
            }
        }
        if (list.otherTts == 0 && list.ownTts == 0) {
            player.speedPresenter.handleError(12)
        } else {
            if (list.ttsEnable != 1) {
                // This is the one error path here that returns the load state to idle before
                // reporting.
                setLoadState(VoiceLoadPresenter.STATE_IDLE)
                player.speedPresenter.handleError(10)
                return
            }
            player.voicePresenter.voiceList = list
            TtsNotification.refreshNotification()
            player.voicePresenter.startPlayback()
        }
    }

    /** Which chapter a failed load was going to: 7 the next one, 8 the previous one (ErrorPresenter retries it). */
    internal var status = 0

    fun resetStatus() {
        status = 0
    }

    fun start(loadState: Int) = setLoadState(loadState)

    fun reset() {
        setLoadState(VoiceLoadPresenter.STATE_IDLE)
    }

    override fun onStateChanged(state: Int) {
        super.onStateChanged(state)
        // Setting the state to idle does not call player.setState, so this reset does not feed
        // back into another state change.
        if (state == 3) {
            setLoadState(VoiceLoadPresenter.STATE_IDLE)
        }
    }

    override fun onReset() {
        super.onReset()
        // Assigns the field directly, so, unlike reset(), neither the view model nor the player
        // state is updated.
        loadState = VoiceLoadPresenter.STATE_IDLE
        voiceRequest?.cancel()
    }

    companion object {
        //默认形态：无
        val STATE_IDLE = 0

        // 请求音色列表中
        val STATE_LOADING = 1
    }

}
