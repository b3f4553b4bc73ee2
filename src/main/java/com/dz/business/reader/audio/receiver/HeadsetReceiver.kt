/*
 * Reading aloud is paused when the system broadcasts that audio is becoming noisy, as when a
 * headset is unplugged, but only if playback is running. register subscribes the receiver to that
 * single action. unregister removes it and swallows the IllegalArgumentException that
 * unregisterReceiver throws for a receiver that is not registered, so a repeated or premature
 * unregister does nothing.
 */
package com.dz.business.reader.audio.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import com.dz.business.reader.audio.TtsPlayer

/** Pauses reading aloud when the headset is unplugged (audio becoming noisy). */
class HeadsetReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The action check keeps other broadcasts from pausing playback, and the isPlaying check
        // avoids a pause call when nothing is playing.
        if (intent.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY && TtsPlayer.instance.isPlaying()) {
            TtsPlayer.instance.pause(false)
        }
    }

    companion object {
        @JvmStatic
        fun register(context: Context, receiver: HeadsetReceiver) {
            context.registerReceiver(receiver, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        }

        @JvmStatic
        fun unregister(context: Context, receiver: HeadsetReceiver) {
            // The exception is ignored, so calling unregister twice leaves no error for the
            // caller.
            try {
                context.unregisterReceiver(receiver)
            } catch (_: IllegalArgumentException) {
            }
        }
    }
}
