package account

import prefs.AppPrefs
import prefs.Kv

/**
 * 桌面小组件与福利任务用的当前书籍记录（最近在读的书、章节进度），以及当前用户编号。
 */
object AccountStore : Kv("account_store") {

    fun getUserId(): String = AppPrefs.getUserId()

    fun getBookId(): String = getString("book_id")
    fun setBookId(value: String) = put("book_id", value)

    /** The cover url of the current book. */
    fun getCoverUrl(): String = getString("book_cover")
    fun setBookCover(value: String) = put("book_cover", value)

    fun getBookName(): String = getString("book_name")
    fun setBookName(value: String) = put("book_name", value)

    fun getChapterId(): String = getString("chapter_id")
    fun setChapterId(value: String) = put("chapter_id", value)

    /** Zero-based index of the last read chapter. */
    fun getChapterIndex(): Int = getInt("chapter_index")
    fun setChapterIndex(value: Int) = put("chapter_index", value)

    /** The reader gives the chapter's position in the book: the same record as the chapter index. */
    fun setChapterOrder(value: Int) = setChapterIndex(value)

    /** The reader hands over the book's chapter total under this name. */
    fun setChapterCount(value: Int) = setTotalChapterNum(value)

    fun getTotalChapters(): Int = getInt("total_chapter_num")
    fun setTotalChapterNum(value: Int) = put("total_chapter_num", value)

    /** Non-zero when the book is finished (completed). */
    fun getBookStatus(): Int = getInt("book_status")
    fun setBookStatus(value: Int) = put("book_status", value)

    /** The reader hands over the book's status under this name. */
    fun setSourceType(value: Int) = setBookStatus(value)
}
