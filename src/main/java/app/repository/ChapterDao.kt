package app.repository

import androidx.sqlite.db.i_2
import app.relation.ChapterRow
import com.dz.business.repository.entity.ChapterEntity

/**
 * Each call suspends; results come back as arrays, lists or counts rather than through callbacks.
 */
interface ChapterDao {

    suspend fun insert(chapterEntity: Array<ChapterEntity>): LongArray

    /**
     * Takes a raw i_2 query and returns Any, so callers must cast to what that query yields.
     */
    suspend fun update(query: i_2): Any

    suspend fun countDownloaded(bookId: String, status: Int): Int

    suspend fun countAllChapters(): Int

    suspend fun queryChapters(bookId: String, offset: Int, limit: Int): List<ChapterRow>

    suspend fun countChapters(bookId: String, chapterId: String): Int

    suspend fun queryChapter(chapterId: String): ChapterEntity

    suspend fun deleteChapters(chapterIds: Array<String>): Int
}
