package reader.xo.core

/**
 * A piece of a line that is placed as a whole: one CJK character or punctuation mark, or one
 * latin word. x is set by XoLine.layoutSegments; top/bottom are the font metrics around the
 * baseline; charIndex is the index of its first character in the chapter text.
 */
class LineSegment(
    val text: String,
    val charIndex: Int,
    val width: Float,
    val top: Float,
    val bottom: Float,
) {
    var x = 0f
    var spacing = 0f
}
