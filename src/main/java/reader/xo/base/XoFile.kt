package reader.xo.base

/**
 * One chapter handed to the reader. fid identifies it; pos is the character index to open at
 * (Int.MAX_VALUE opens at the last page, null at the start); tag carries the caller's own data.
 */
class XoFile(
    val docId: String,
    val content: XoContent,
    val bookName: String = "",
    val chapterName: String = "",
    val isLastPage: Boolean = false,
    var tag: Any? = null,
    val showCharNode: Int? = null,
) {
    val fid: String get() = docId

    var pos: Int? = null
    var showTopStatus = true
    var showBottomStatus = true
    var stopFlingWhenEnter = false

    override fun toString(): String = "XoFile(fid=$fid, chapterName=$chapterName, pos=$pos)"
}
