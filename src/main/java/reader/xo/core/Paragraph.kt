package reader.xo.core

/**
 * One paragraph of a chapter. paragraphIndex counts the text paragraphs from 0 (the title has
 * -1); startChar is the index of its first character in the chapter text.
 */
class Paragraph(
    val paragraphIndex: Int,
    val text: String,
    val startChar: Int,
    val isTitle: Boolean = false
) {
    override fun toString(): String = "Paragraph($paragraphIndex, start=$startChar, len=${text.length})"
}
