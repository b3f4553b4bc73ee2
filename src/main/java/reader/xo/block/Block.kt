package reader.xo.block

/**
 * A view block inserted into a chapter: an ext page before/after a content page, or an append
 * block at the end of the chapter's text. blockHeight is its height in px (0 for a whole page);
 * type picks the view from the BlockViewProvider; tag is the caller's data for binding.
 * viewSplit tells how the block shares the page: 1 below the text, 2 on its own page when it
 * does not fit.
 */
data class Block(
    val blockId: String,
    val offset: Int = 0,
    var blockHeight: Int = 0,
    val type: Int = 0,
    var tag: Any? = null,
    val viewSplit: Int = 1,
) {
    val height: Int get() = blockHeight
}
