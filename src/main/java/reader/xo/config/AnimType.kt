package reader.xo.config

/**
 * Page-turn modes. SLIDE, CURL and COVER page horizontally, SCROLL and STORY scroll vertically
 * (STORY adds the pull-to-refresh header and footer); the PDF modes are for fixed-layout files.
 */
enum class AnimType {
    SLIDE, CURL, COVER, NONE, SCROLL, STORY, PDF_SCROLL, PDF_NONE;

    fun isVertical(): Boolean = this == SCROLL || this == STORY || this == PDF_SCROLL
}
