package reader.xo.config

/**
 * Spacing of the text, each as a rate of the font size: the gap between lines, the gap after a
 * paragraph, the gap around the chapter title and between letters. Titles are drawn at
 * titleTextRate times the body size.
 */
data class LayoutStyle(
    val lineSpacingRate: Float,
    val paragraphSpacingRate: Float,
    val titleLineSpacingRate: Float,
    val titleBottomSpacingRate: Float,
    val letterSpacingRate: Float,
    val titleTextRate: Float = 1.3f
)
