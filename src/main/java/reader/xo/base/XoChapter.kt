package reader.xo.base

/** An outline entry of a fixed-layout file: title, first and last page, and depth. */
data class XoChapter(
    val title: String = "",
    val startPos: Long = 0,
    var endPos: Long = 0,
    val level: Int = 0,
)
