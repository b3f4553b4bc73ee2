package reader

import prefs.AppPrefs

/**
 * Hands reader settings that the server changed to the reader: the page-turn mode that launch
 * config stores with AppPrefs.setTurnoverType becomes the reader's saved turn mode, which the
 * reader reads (ReaderConfigHelper.getAnimType) when it opens a book.
 */
class ReaderManager private constructor() {

    fun onReaderTurnoverChanged() {
        val turnoverType = AppPrefs.getTurnoverType()
        if (turnoverType >= 0) {
            AppPrefs.ReadSettings.saveAnimMode(turnoverType)
        }
    }

    companion object {
        private val instance = ReaderManager()

        @JvmStatic
        fun getInstance(): ReaderManager? = instance
    }
}
