package tts.xo.base

import reader.xo.base.TextSection

/** The paragraphs of the chapter being read aloud. */
class SectionInfo(val fid: String?, val sectionList: List<TextSection>)
