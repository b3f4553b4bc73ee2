package com.dz.business.reader.vm

import com.dz.business.base.reader.intent.TtsMoreIntent
import com.dz.business.base.vm.PageVM

/** The TTS "more" dialog's model: the book shown at its top comes from the route. */
class TtsMoreDialogVM : PageVM<TtsMoreIntent>() {
    val ttsMoreIntent: TtsMoreIntent? get() = intent
}
