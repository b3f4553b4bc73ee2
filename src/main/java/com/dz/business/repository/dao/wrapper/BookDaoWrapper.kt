package com.dz.business.repository.dao.wrapper

import app.repository.BookDao
import com.dz.business.repository.db.RepositoryDataBase
import com.dz.business.repository.entity.BookEntity

/**
 * Book table operations in the forms the pages use, on top of [BookDao]. A book has one row per
 * bid: writes reuse the stored row's rowid, so an insert or update replaces that row.
 */
class BookDaoWrapper {

    private val dao: BookDao
        get() = RepositoryDataBase.getInstance().bookDao()

    /* Reads of one book by bid; all the same query. */
    suspend fun queryBook(bid: String): BookEntity? = dao.queryBook(bid)

    suspend fun findBook(bid: String): BookEntity? = queryBook(bid)

    suspend fun findByBid(bid: String): BookEntity? = queryBook(bid)

    suspend fun queryByBid(bid: String): BookEntity? = queryBook(bid)

    suspend fun getBookById(bid: String): BookEntity? = queryBook(bid)

    suspend fun getBook(bid: String): BookEntity? = queryBook(bid)

    suspend fun findBookById(bid: String): BookEntity? = queryBook(bid)

    /**
     * Shelf books still to be reported to the server, latest read first.
     */
    suspend fun queryAllBooks(): List<BookEntity> = dao.queryAllBooks()

    /**
     * Books on the shelf in shelf order.
     */
    suspend fun queryBookList(): List<BookEntity> = dao.queryBookList()

    /**
     * The first book on the shelf, or null for an empty shelf.
     */
    suspend fun findFirstShelfBook(): BookEntity? = dao.queryLatestBook()

    suspend fun getFirstBook(): BookEntity? = findFirstShelfBook()

    /**
     * Stores whole rows: a book already stored keeps its row.
     */
    suspend fun insertOrUpdate(vararg books: BookEntity) {
        if (books.isEmpty()) {
            return
        }
        for (book in books) {
            if (book.rowid == 0) {
                queryBook(book.bid)?.let { book.rowid = it.rowid }
            }
            if (book.ctime == 0L) {
                book.ctime = System.currentTimeMillis()
            }
            book.utime = System.currentTimeMillis()
        }
        dao.insertBooks(arrayOf(*books))
    }

    suspend fun insertOrUpdateBooks(vararg books: BookEntity) = insertOrUpdate(*books)

    suspend fun insertOrUpdateBook(book: BookEntity) = insertOrUpdate(book)

    /**
     * Writes the given fields into the stored book: a field left null (or a number left 0) keeps
     * the stored value. A book not stored yet is inserted as given.
     */
    suspend fun updateBooks(vararg books: BookEntity) {
        for (book in books) {
            val stored = queryBook(book.bid)
            if (stored == null) {
                insertOrUpdate(book)
            } else {
                insertOrUpdate(merge(stored, book))
            }
        }
    }

    /**
     * Puts [book] first on the shelf, before [firstShelfBook].
     */
    suspend fun moveToShelfTop(book: BookEntity, firstShelfBook: BookEntity?) {
        val top = firstShelfBook?.shelf_index ?: 0
        book.shelf_index = top - 1
        insertOrUpdate(book)
    }

    /* Deletes by book id. */
    suspend fun deleteByBids(bids: Array<String>): Int = if (bids.isEmpty()) 0 else dao.deleteBooks(bids)

    suspend fun deleteByBids(bid: String): Int = deleteByBids(arrayOf(bid))

    suspend fun deleteByBookIds(bids: Array<String>): Int = deleteByBids(bids)

    suspend fun deleteByBid(bid: String): Int = deleteByBids(arrayOf(bid))

    /**
     * Removes one row (a duplicate of a book) by its rowid.
     */
    suspend fun deleteByRowId(rowid: Int) {
        RepositoryDataBase.getInstance().openHelper.writableDatabase
            .execSQL("delete from book_info where rowid = ?", arrayOf<Any>(rowid))
    }

    /**
     * Forgets the books that are not on the shelf.
     */
    suspend fun deleteNotOnShelfBooks(): Int {
        val all = RepositoryDataBase.getInstance().openHelper.readableDatabase
            .query("select bid from book_info where add_to_shelf is null or add_to_shelf != 1")
        val bids = ArrayList<String>()
        all.use { cursor ->
            while (cursor.moveToNext()) {
                cursor.getString(0)?.let { bids.add(it) }
            }
        }
        return deleteByBids(bids.toTypedArray())
    }

    private fun merge(stored: BookEntity, update: BookEntity): BookEntity {
        stored.apply {
            update.book_name?.let { book_name = it }
            update.uid?.let { uid = it }
            update.author?.let { author = it }
            update.introduction?.let { introduction = it }
            update.coverurl?.let { coverurl = it }
            update.source?.let { source = it }
            update.cur_cid?.let { cur_cid = it }
            if (update.cur_pos != 0) cur_pos = update.cur_pos
            if (update.cur_index != 0) cur_index = update.cur_index
            update.add_to_shelf?.let { add_to_shelf = it }
            update.marketing_ext?.let { marketing_ext = it }
            update.log_ext?.let { log_ext = it }
            if (update.need_upload_record != 0) need_upload_record = update.need_upload_record
            update.shelf_index?.let { shelf_index = it }
            update.server_cid?.let { server_cid = it }
            update.role_name?.let { role_name = it }
            if (update.read_to_end != 0) read_to_end = update.read_to_end
            update.unit?.let { unit = it }
            update.total_chapter_num?.let { total_chapter_num = it }
            update.last_cid?.let { last_cid = it }
            update.status?.let { status = it }
            update.short_tag?.let { short_tag = it }
            update.can_read_num?.let { can_read_num = it }
            update.book_tag?.let { book_tag = it }
            update.read_progress?.let { read_progress = it }
            update.avatar_url?.let { avatar_url = it }
            update.reading_num?.let { reading_num = it }
            update.score?.let { score = it }
            update.ext1?.let { ext1 = it }
            update.ext2?.let { ext2 = it }
            update.ext3?.let { ext3 = it }
        }
        return stored
    }
}
