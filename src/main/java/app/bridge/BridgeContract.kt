package app.bridge

import app.event.callback.ResultCallback

/**
 * What the reader module offers the app shell (implemented by app.reader.event.ReaderBridge):
 * reader/audio page names, the open book and chapter, TTS control and the book-type check.
 */
interface BridgeContract {
    fun initConfig()
    fun readerActivityName(): String
    fun audioActivityName(): String
    fun readerActivityClassName(): String
    fun readerBookId(): String?
    fun currentBookId(): String?
    fun currentChapterId(): String?
    fun pauseTtsIfActive()
    fun isTtsPlaying(): Boolean
    fun showAudioWindow()
    fun refreshReaderBookState()
    fun stopTts()
    fun fetchBookType(bookId: String, callback: ResultCallback)
    fun supportsAudio()
}
