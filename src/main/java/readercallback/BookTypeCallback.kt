package readercallback

/** Gets the book type of ReaderMS.checkBookIsShort: the shortTag, "0" when none was read. */
fun interface BookTypeCallback {
    fun onResult(shortTag: String)
}
