package reader.xo.base

/** One paragraph of a chapter, for reading aloud: its index, text and first character. */
data class TextSection(
    val fid: String,
    val paragraphIndex: Int,
    val text: String,
    val startIndex: Int = 0,
)
