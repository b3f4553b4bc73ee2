package reader.xo.core

/** A position in the loaded chapters: chapter fid, page index in it, and y offset in that page. */
data class PageIndex(val fId: String, var pageIndex: Int, var offset: Float = 0f)
