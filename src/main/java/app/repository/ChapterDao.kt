package app.repository

import androidx.sqlite.db.SupportSQLiteQuery
import app.relation.ChapterRow
import com.dz.business.repository.entity.ChapterEntity

/**
 * Each call suspends; results come back as arrays, lists or counts rather than through callbacks.
 * The methods are the queries that ChapterCacheDao implements on the chapter_cache table.
 */
interface ChapterDao {

    suspend fun insert(chapterEntity: Array<ChapterEntity>): LongArray

    /**
     * Takes a raw query and returns Any, so callers must cast to what that query yields.
     */
    suspend fun update(query: SupportSQLiteQuery): Any

    suspend fun deleteChapter(bid: String, cid: String): Int

    /**
     * Downloaded chapters of one book with chapter numbers from startNum to endNum inclusive.
     */
    suspend fun queryChapters(bid: String, startNum: Int, endNum: Int): List<ChapterRow>

    suspend fun queryChapter(chapterId: String): ChapterEntity?

    suspend fun deleteChaptersFrom(bid: String, chapterNum: Int): Int

    suspend fun deleteAll(): Int

    suspend fun deleteChapters(bids: Array<String>): Int
}
