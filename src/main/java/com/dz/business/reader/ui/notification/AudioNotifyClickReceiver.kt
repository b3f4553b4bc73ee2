package com.dz.business.reader.ui.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dz.business.reader.ui.page.AudioOpener

/**
 * Handles the buttons of the read-aloud notification (sent by TtsNotification with the button id
 * in "intent_button_id_tag"): play/pause toggles playback; previous/next chapter move the reading
 * load the neighbouring chapter.
 */
class AudioNotifyClickReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val opener = AudioOpener.instance
        when (intent.getIntExtra("intent_button_id_tag", 0)) {
            // 20221028 is shown while playing (pause), 20221029 while paused (play): both toggle.
            20221028, 20221029 -> opener.toggle()
            20221026 -> opener.readerVM.loadPreChapter()
            20221027 -> opener.readerVM.loadNextChapter()
        }
    }
}
