package reader.xo.base

/** Position inside the current chapter. charIndex is the first character of the current page. */
class DocInfo(var file: XoFile? = null) {
    var contentPageCount = 0
    var pageCount = 0
    var pageIndex = 0
    var charIndex = 0
    var charCount = 0

    val fid: String get() = file?.fid ?: ""
    val chapterName: String? get() = file?.chapterName
    val bookName: String? get() = file?.bookName

    override fun toString(): String =
        "DocInfo(fid=$fid, pageIndex=$pageIndex/$pageCount, charIndex=$charIndex/$charCount)"
}
