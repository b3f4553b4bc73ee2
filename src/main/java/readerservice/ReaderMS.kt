package readerservice

import app.service.ServiceManager
import readercallback.BookTypeCallback

/**
 * The reader module's service for the other modules (implemented by ReaderMSImpl, registered in
 * ReaderModule): which reader/audio page is open and on which book, TTS state, reader SDK setup
 * and the book-type check.
 */
interface ReaderMS {
    fun initSdk()

    fun isTtsPlaying(): Boolean

    fun getCurrentBookId(): String?

    fun getCurrentChapterId(): String?

    fun refreshReader()

    fun getReaderActivityName(): String

    fun getTopReaderBookId(): String?

    fun getAudioActivityName(): String

    fun getReaderPageName(): String

    fun reset()

    fun checkBookIsShort(bookId: String, callback: BookTypeCallback)

    companion object {
        /** The registered implementation, or null before ReaderModule has started. */
        @JvmStatic
        fun get(): ReaderMS? = ServiceManager.getService(ReaderMS::class.java)
    }
}
