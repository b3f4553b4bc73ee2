package com.dz.business.reader.presenter

import com.dz.business.reader.ui.page.AudioOpener
import reader.xo.base.TextSection
import reader.xo.base.XoFile

/**
 * Keeps the audio page's document: the chapter file being read aloud and the paragraph last
 * selected in it, so the reader page can be synced to it when it comes back.
 */
class AudioDocPresenter(private val opener: AudioOpener) {
    var file: XoFile? = null
        private set
    var selectedSection: TextSection? = null
        private set

    fun bindFile(xoFile: XoFile) {
        file = xoFile
        selectedSection = null
    }

    /** Sections of another chapter than the bound file are ignored. */
    fun selectTextSection(fid: String, section: TextSection?) {
        if (file == null || file?.fid == fid) selectedSection = section
    }
}
