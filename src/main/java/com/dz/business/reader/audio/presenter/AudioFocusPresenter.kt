/*
 * Links the player's state changes to Android audio focus. Entering state 3 requests focus on the
 * music stream, and states 5, 6 and 7 abandon it and clear resumeOnFocus. A permanent loss pauses
 * a state-3 player with true. A transient loss pauses it with false and sets resumeOnFocus.
 * Ducking halves the volume, and regaining focus restores full volume and resumes only if that
 * flag was set.
 */
package com.dz.business.reader.audio.presenter

import android.content.Context
import android.media.AudioManager
import com.dz.business.reader.audio.TtsPlayer
import com.dz.foundation.base.utils.LogUtil

/**
 * audio focus presenter
 */
class AudioFocusPresenter(player: TtsPlayer) :
    BasePresenter(player),
    AudioManager.OnAudioFocusChangeListener {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Set only when a transient loss actually paused a state-3 player, so a gain never restarts
     * playback that was paused some other way.
     */
    private var resumeOnFocus = false

    override fun onStateChanged(state: Int) {
        when (state) {
            3 -> requestFocus()
            5,
            6,
            7 -> {
                abandonFocus()
                // Cleared on stop so that a focus gain arriving afterwards does not resume the
                // player.
                resumeOnFocus = false
            }
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS -> {
                LogUtil.d("TTS", "永久丢失焦点，如被其他播放器抢占")
                if (player.state == 3) {
                    player.pause(true)
                }
            }

            AudioManager.AUDIOFOCUS_GAIN -> {
                LogUtil.d("TTS", "重新获得焦点")
                if (resumeOnFocus) {
                    player.resumePlayback()
                    resumeOnFocus = false
                }
                player.playerPresenter.setVolume(1f)
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> { // 瞬间丢失焦点，如通知
                LogUtil.d("TTS", "瞬间丢失焦点，如通知")
                player.playerPresenter.setVolume(0.5f)
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                LogUtil.d("TTS", "短暂丢失焦点，如来电")
                if (player.state == 3) {
                    player.pause(false)
                    resumeOnFocus = true
                }
            }
        }
    }

    fun requestFocus(): Boolean {
        val result = audioManager.requestAudioFocus(
            /* l = */ this,
            /* streamType = */ AudioManager.STREAM_MUSIC,
            /* durationHint = */ AudioManager.AUDIOFOCUS_GAIN
        )
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    fun abandonFocus() {
        audioManager.abandonAudioFocus(this)
    }
}
