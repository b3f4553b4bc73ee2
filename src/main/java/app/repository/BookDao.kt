/*
 * Declares suspending book-table operations, such as batch insert, lookup by id, counts, latest
 * and relation queries and batch delete by ids, so each must run inside a coroutine.
 */
package app.repository

import androidx.sqlite.db.SupportSQLiteQuery
import app.relation.BookRowId
import com.dz.business.repository.entity.BookEntity

interface BookDao {

    suspend fun insertBooks(books: Array<BookEntity>): LongArray

    suspend fun queryBook(bookId: String): BookEntity?

    suspend fun queryAllBooks(): List<BookEntity>

    suspend fun countByStatus(status: Int): Int

    suspend fun queryBookList(): List<BookEntity>

    suspend fun queryLatestBook(): BookEntity?

    suspend fun queryBookRelation(bookId: String): BookRowId

    suspend fun countBooks(): Int

    /**
     * Returns Any, so callers cast to whatever their query yields.
     */
    suspend fun rawQuery(query: SupportSQLiteQuery): Any

    suspend fun deleteBooks(bookIds: Array<String>): Int

}
