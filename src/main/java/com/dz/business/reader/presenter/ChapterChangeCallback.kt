/*
 * Handles chapter-change callbacks by updating the stored book, then reloading the chapter through
 * the view model unless text-to-speech is running.
 */
package com.dz.business.reader.presenter

import callback.BatchOrderCallback
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.load.DBHelper
import com.dz.business.reader.vm.ReaderVM

class ChapterChangeCallback(
    private val vm: ReaderVM,
    private val binding: ReaderActivityBinding
) : BatchOrderCallback {
    override fun onChapterChanged(chapterId: String) {
        DBHelper.updateBook(vm.bookId)
        // An empty current page forces a load even while TTS runs.
        if (binding.readerLayout.currentDocInfo.charCount == 0 || !TtsPlayer.instance.isRunning()) {
            vm.loadChapterById(chapterId)
        }
    }
}
