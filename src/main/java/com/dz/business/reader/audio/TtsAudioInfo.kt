package com.dz.business.reader.audio

/** What the playback notification shows: the book and chapter being read aloud and the cover. */
class TtsAudioInfo {
    var bookId: String? = null
    var chapterId: String? = null
    var bookName: String? = null
    var chapterName: String? = null
    var cover: String? = null

    /** The notification's ticker: the chapter being read. */
    val title: String? get() = chapterName
}
