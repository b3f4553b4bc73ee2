package tts.xo.base

import reader.xo.base.TextSection

/** The paragraphs of the chapter being read aloud. */
class SectionInfo(val fid: String?, val sectionList: List<TextSection>) {

    /** The paragraph containing character [position] of the chapter (the last one starting at or before it). */
    fun findParagraphByPosition(position: Int): TextSection? =
        sectionList.lastOrNull { it.startIndex <= position }
}
