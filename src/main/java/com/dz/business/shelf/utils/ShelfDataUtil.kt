/*
 * Keeps local bookshelf rows in the database in step with the server's shelf list, and pushes the
 * visible shelf to registered listeners. initLocalShelfBooks prefetches rows into localBooks on an
 * IO task. getLocalShelfData uses that prefetch once, removes duplicate bids, then bumps
 * loadGeneration so any prefetch still running is thrown away. mergeServerLocalBooks lays local
 * reading position over the server items, saves them as on-shelf rows, saves leftover local rows
 * as off-shelf, and then calls back on the main thread. updateShelfBookList trims and caches the
 * list, and addListener replays that cache.
 */
package com.dz.business.shelf.utils

import android.text.TextUtils
import app.shelf.BookListListener
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.repository.entity.BookEntity
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.foundation.base.manager.task.TaskManager
import data.migration.MigrationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 书架数据工具：本地书籍读取、与服务端书籍合并、书架监听通知
 */
object ShelfDataUtil {

    /**
     * Listeners are notified in the order they were added; addListener rejects duplicates.
     */
    private val listeners = ArrayList<BookListListener>()
    /**
     * Cap applied only when updateShelfBookList trims a list; changing it does not re-trim the
     * cached list.
     */
    private var maxShelfCount = 27
    /**
     * Stays null until the first updateShelfBookList call, so addListener notifies nothing before
     * then.
     */
    private var cachedShelfBooks: ArrayList<ShelfBookInfo>? = null
    /**
     * Volatile so the IO-thread write from the prefetch is seen by getLocalShelfData on another
     * thread.
     */
    @Volatile
    private var localBooks: List<BookEntity>? = null
    @Volatile
    private var loadGeneration = 0
    fun initLocalShelfBooks() {
        // Captured before the task starts: if the generation is 3 here and getLocalShelfData bumps
        // it to 4 before the query returns, 3 != 4 and the rows are dropped.
        val generation = loadGeneration
        TaskManager.ioTask {
            val books = getAllBooks()
            synchronized(this@ShelfDataUtil) {
                if (generation == loadGeneration) {
                    localBooks = books
                }
            }
        }
    }

    /**
     * Only affects later updateShelfBookList calls.
     */
    fun updateMaxShelfCount(count: Int) {
        maxShelfCount = count
    }

    /**
     * 获取书籍
     */
    suspend fun getLocalShelfData(): ShelfBean? {
        val allBooksMap = LinkedHashMap<String, BookEntity>()
        // When no prefetch has landed, the query runs here on the IO dispatcher instead.
        if (localBooks == null) {
            localBooks = withContext(Dispatchers.IO) {
                getAllBooks()
            }
        }
        var shelfBookss: ArrayList<ShelfBookInfo>? = null
        val allBooks: List<BookEntity>? = localBooks
        if (allBooks?.isNotEmpty() == true) {
            shelfBookss = ArrayList<ShelfBookInfo>()
            // index is the row's position in the query result, counting skipped duplicates, so
            // rows A, A, B give A index 0 and B index 2.
            for ((index, book) in allBooks.withIndex()) {
                if (book == null) continue
                if (!allBooksMap.containsKey(book.bid)) {//本地书也去重
                    val localBook = ShelfBookInfo().fromBookEntity(index, book)
                    shelfBookss.add(localBook)
                    allBooksMap[book.bid] = book
                } else {
                    // The first row for a bid is kept; each later row with the same bid is deleted
                    // from the database by rowid.
                    MigrationRepository.getBookDao().deleteByRowId(book.rowid)
                }
            }
        }
        // An empty or missing book list yields null rather than an empty ShelfBean.
        val shelfBooks = if (shelfBookss.isNullOrEmpty()) null else ShelfBean(0, "", shelfBookss as List<ShelfBookInfo>)
        // The prefetched list is used only once. Clearing it makes the next call read the database
        // again instead of returning stale rows. A prefetch started before this point is discarded.
        synchronized(this) {
            localBooks = null
            loadGeneration++
        }
        return shelfBooks
    }

    /**
     * 合并服务端-本地书籍
     */
    fun mergeServerLocalBooks(data: ShelfBean, block: (ShelfBean?) -> Unit) {
        // The body runs on the main thread, the database work is switched to IO, and block runs on
        // the main thread only after all writes finish.
        MainScope().launch(Dispatchers.Main) {
            val serverMergeLocalBooks = mutableListOf<BookEntity>()
            withContext(Dispatchers.IO) {
                val allBooks: List<BookEntity>? = getAllBooks()
                val allBooksMap = LinkedHashMap<String, BookEntity>()
                if (allBooks?.isNotEmpty() == true) {
                    for (book in allBooks) {
                        if (book == null) continue
                        allBooksMap[book.bid] = book
                    }
                }
                val items = data.bookshelfBooks

                if (items?.isNotEmpty() == true) {
                    for ((index, item) in items.withIndex()) {
                        // A marketing item is neither written nor removed from allBooksMap, so a
                        // local row with that bid falls through to saveBooks and is marked off
                        // shelf.
                        if (item.isMarketingBook()) {
                            continue
                        }
                        val localBook = allBooksMap[item.bookId]
                        if (localBook != null) {
                            // A local chapter id wins over the server's; the chapter index is
                            // copied only when the two chapter ids differ.
                            if (!localBook.cur_cid.isNullOrEmpty()) {
                                if (!TextUtils.equals(localBook.cur_cid, item.chapterId)) {//同步章节顺序
                                    item.chapterIndex = localBook.cur_index
                                }
                                item.chapterId = localBook.cur_cid//保存本地章节id
                                item.readToEnd = localBook.read_to_end == 1//是否读到本地最后一章
                            }
                            if (!localBook.read_progress.isNullOrEmpty()) {
                                item.setReadPercent(localBook.read_progress)
                            }
                        }
                        val serverBook = item.toBookEntity(index)//获取服务端转换的本地书籍
                        serverBook.add_to_shelf = 1//添加到书架
                        // The server's chapter position is stored only when there is no local row
                        // or the local row has no chapter id.
                        if (localBook == null || localBook.cur_cid.isNullOrEmpty()) {
                            if (!item.chapterId.isNullOrEmpty() && item.chapterId!!.isNotEmpty()) {
                                serverBook.cur_cid = item.chapterId
                                item.chapterIndex?.let {
                                    serverBook.cur_index = it.toInt()
                                }
                            }
                        }
                        if (localBook == null || localBook.read_progress.isNullOrEmpty()) {
                            if (!item.getReadPercent().isNullOrEmpty()) {//服务端数据不为空，才与本地进行替换
                                serverBook.read_progress = item.getReadPercent()
                            }
                        }
                        serverMergeLocalBooks.add(serverBook)
                        // After the loop, the map holds only local books absent from the server
                        // list.
                        allBooksMap.remove(serverBook.bid)//删除重复书
                    }
                }
                insertBooks(serverMergeLocalBooks)
                // Each remaining entity is rewritten with add_to_shelf set to 0.
                saveBooks(allBooksMap)//保存非重复剩余的本地书籍
            }
            block(data)
        }
    }

    /**
     * 获取数据库所有的书籍
     */
    private suspend fun getAllBooks(): MutableList<BookEntity>? =
        MigrationRepository.getBookDao().queryAllBooks().toMutableList()

    /**
     * 逐条插入或更新到数据库
     */
    private suspend fun insertBooks(list: MutableList<BookEntity>) {
        for (bookEntity in list) {
            MigrationRepository.getBookDao().insertOrUpdate(bookEntity)
        }
    }

    /**
     * 保存到数据库，标记为不在书架
     */
    private suspend fun saveBooks(allBooksMap: Map<String, BookEntity>) {
        val all = ArrayList<BookEntity>()
        val it = allBooksMap.entries.iterator()
        while (it.hasNext()) {
            val entry = it.next()
            val bookEntity: BookEntity = entry.value
            // Mutates the entity held in the map before it is written.
            bookEntity.add_to_shelf = 0
            all.add(bookEntity)
        }
        val array = all.toTypedArray()
        // All leftover rows go to the DAO in a single vararg call.
        MigrationRepository.getBookDao().insertOrUpdate(*array)
    }

    /**
     * 获取需上报的书籍列表
     */
    suspend fun getNeedUploadBookList(): MutableList<ShelfRequestBook> {
        val datas: MutableList<ShelfRequestBook> = java.util.ArrayList()
        val books = MigrationRepository.getBookDao().queryBookList()
        if (!books.isNullOrEmpty()) {
            for (entity in books) {
                // Only rows flagged need_upload_record == 1 are reported, each with its current
                // chapter id and utime as the read date.
                if (entity != null && entity.need_upload_record == 1) {
                    val data = ShelfRequestBook()
                    data.setBookId(entity.bid)
                    data.setChapterId(entity.cur_cid)
                    data.setReadDate(entity.utime)
                    datas.add(data)
                }
            }
            return datas
        }
        return java.util.ArrayList()
    }

    /**
     * 更新书架数据后，通知监听器
     */
    fun updateShelfBookList(shelfBookList: List<ShelfBookInfo>) {
        // Stores a new trimmed copy, so later changes to the caller's list do not reach the cache.
        cachedShelfBooks = limitList(shelfBookList, maxShelfCount)
        cachedShelfBooks?.let { notifyListeners(it) }
    }

    /**
     * 截取列表前 max 本书籍
     */
    fun limitList(list: List<ShelfBookInfo>, max: Int): ArrayList<ShelfBookInfo> {
        // With 40 books and max 27, 27 are copied; a max of 0 or below copies none.
        val count = list.size.coerceAtMost(max)
        val result = ArrayList<ShelfBookInfo>()
        for (i in 0 until count) {
            result.add(list[i])
        }
        return result
    }

    fun addListener(listener: BookListListener?) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener)
        }
        // The cached list is replayed to every registered listener, not only the one just added.
        cachedShelfBooks?.let {
            notifyListeners(it)
        }
    }

    fun removeListener(listener: BookListListener?) {
        listeners.remove(listener)
    }

    fun notifyListeners(data: ArrayList<ShelfBookInfo>) {
        listeners.forEach {
            it.onBooksLoaded(data)
        }
    }

    /**
     * Runs on an IO task; entries without a bookId, or whose bid has no row, are skipped.
     */
    fun markBooksNotOnShelf(deleteBooks: List<ShelfRequestBook>) {
        TaskManager.ioTask {
            deleteBooks.forEach { book ->
                book.bookId?.let {
                    MigrationRepository.getBookDao().findByBid(it)?.let { entity ->
                        entity.add_to_shelf = 0
                        MigrationRepository.getBookDao().insertOrUpdate(entity)
                    }
                }
            }
        }
    }
}
