package reader.xo.base

/**
 * What a chapter file holds: plain text laid out into pages, an ext page filled by a block view
 * of the given type (book cover, book end), or a loading placeholder.
 */
sealed class XoContent {
    /** dirty: the text still needs its line breaks and blank lines normalised before layout. */
    class StringContent(val text: String, val dirty: Boolean = false) : XoContent()

    class ExtContent(val type: Int) : XoContent()

    class LoadingContent(val type: Int = 0) : XoContent()
}
