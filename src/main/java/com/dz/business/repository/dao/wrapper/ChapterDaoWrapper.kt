package com.dz.business.repository.dao.wrapper

import app.repository.ChapterDao
import com.dz.business.repository.db.RepositoryDataBase
import com.dz.business.repository.entity.ChapterEntity

/**
 * Chapter cache operations in the forms the pages use, on top of [ChapterDao]. A chapter has one
 * row per cid: writes reuse the stored row's rowid.
 */
class ChapterDaoWrapper {

    private val dao: ChapterDao
        get() = RepositoryDataBase.getInstance().cacheDao()

    /* Reads of one chapter. */
    suspend fun queryChapter(cid: String): ChapterEntity? = dao.queryChapter(cid)

    suspend fun getChapter(cid: String): ChapterEntity? = queryChapter(cid)

    suspend fun getChapterById(cid: String): ChapterEntity? = queryChapter(cid)

    /**
     * The cached chapter [cid] of book [bid], or null.
     */
    suspend fun findChapter(bid: String, cid: String): ChapterEntity? {
        val chapter = dao.queryChapter(cid) ?: return null
        return if (chapter.bid == null || chapter.bid == bid) chapter else null
    }

    suspend fun insertOrUpdateChapter(chapter: ChapterEntity) {
        val cid = chapter.cid
        if (chapter.rowid == 0 && cid != null) {
            dao.queryChapter(cid)?.let { chapter.rowid = it.rowid }
        }
        if (chapter.ctime == 0L) {
            chapter.ctime = System.currentTimeMillis()
        }
        chapter.utime = System.currentTimeMillis()
        dao.insert(arrayOf(chapter))
    }

    suspend fun updateChapter(chapter: ChapterEntity) = insertOrUpdateChapter(chapter)

    /**
     * The cached chapter of book [bid] at chapter number [index], or null.
     */
    suspend fun queryChapterByIndex(bid: String?, index: Int): ChapterEntity? {
        if (bid == null) {
            return null
        }
        val cursor = RepositoryDataBase.getInstance().openHelper.readableDatabase.query(
            "select cid from chapter_cache where bid = ? and chapter_num = ? limit 1",
            arrayOf<Any>(bid, index)
        )
        val cid = cursor.use { if (it.moveToFirst()) it.getString(0) else null } ?: return null
        return dao.queryChapter(cid)
    }

    /**
     * Sets the download state of a stored chapter (1 downloaded, -1 without text).
     */
    suspend fun updateDownload(cid: String, download: String) {
        val chapter = dao.queryChapter(cid) ?: return
        chapter.download = download.toIntOrNull() ?: return
        insertOrUpdateChapter(chapter)
    }

    /**
     * The cached chapters of book [bid] whose chapter number lies in [startIndex]..[endIndex], in
     * chapter order.
     */
    suspend fun queryChapterRange(bid: String, startIndex: Int, endIndex: Int): List<ChapterEntity>? {
        val cursor = RepositoryDataBase.getInstance().openHelper.readableDatabase.query(
            "select cid from chapter_cache where bid = ? and chapter_num >= ? and chapter_num <= ? order by chapter_num",
            arrayOf<Any>(bid, startIndex, endIndex)
        )
        val cids = ArrayList<String>()
        cursor.use {
            while (it.moveToNext()) {
                it.getString(0)?.let { cid -> cids.add(cid) }
            }
        }
        return cids.mapNotNull { dao.queryChapter(it) }
    }

    /* Deletes every cached chapter of the given books. */
    suspend fun deleteChapters(bids: Array<String>): Int = if (bids.isEmpty()) 0 else dao.deleteChapters(bids)

    suspend fun deleteByBids(bids: Array<String>): Int = deleteChapters(bids)

    suspend fun deleteByBids(bid: String): Int = deleteChapters(arrayOf(bid))

    suspend fun deleteByBookIds(bids: Array<String>): Int = deleteChapters(bids)

    suspend fun deleteChaptersByBookIds(bids: Array<String>): Int = deleteChapters(bids)

    suspend fun deleteByBid(bid: String): Int = deleteChapters(arrayOf(bid))

    suspend fun clearCache(): Int = dao.deleteAll()
}
