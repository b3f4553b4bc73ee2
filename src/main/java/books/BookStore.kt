package books

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException

/**
 * The shelf that an older version of the app left on the device: the table book_info of its
 * database file books.db, one row a book. Empty when no earlier install left one.
 */
object BookStore {
    private const val DB_NAME = "books.db"

    /** One book of the older version's shelf; time is its last read time (ms) as text. */
    class BookInfo(
        val bookid: String,
        val bookname: String?,
        val currentCatelogId: String?,
        val time: String?,
        val payRemind: Int,
        val isMarketBook: Boolean
    )

    fun getBookInfoList(context: Context): List<BookInfo> {
        val file = context.getDatabasePath(DB_NAME)
        if (!file.exists()) return emptyList()
        return try {
            SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                db.rawQuery(
                    "SELECT bookid, bookname, currentCatelogId, time, payRemind, isMarketBook FROM book_info",
                    null
                ).use { c ->
                    val books = mutableListOf<BookInfo>()
                    while (c.moveToNext()) {
                        books.add(BookInfo(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getInt(4), c.getInt(5) == 1))
                    }
                    books
                }
            }
        } catch (e: SQLiteException) {
            emptyList()
        }
    }
}
