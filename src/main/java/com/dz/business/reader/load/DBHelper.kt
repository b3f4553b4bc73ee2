/*
 * Writes books and chapters through the MigrationRepository DAOs and notifies the shelf.
 * checkBookAddToShelf looks the book up on the IO dispatcher and writes it with add_to_shelf set
 * to 1. Only if the book was not already on the shelf does it call postBookAddToShelf, which
 * pushes the stored entity and a null sort order to ShelfDataSource on the main thread. Chapter
 * info is mapped to a ChapterEntity and stamped with the current user id before insert-or-update.
 */
package com.dz.business.reader.load

import com.dz.business.base.data.bean.BaseChapterInfo
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import prefs.AppPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import data.migration.MigrationRepository
import app.shelf.ShelfDataSource

class DBHelper {
    companion object {
        suspend fun insertBook(
            bookId: String?,
            bookName: String?,
            coverUrl: String?,
            addToShelf: Int?,
            status: Int?,
            bookTag: String?,
            avatarUrl: String?,
            score: String?,
            readingNum: String?,
            canReadNum: Int?
        ) {
            // A null id ends the call without writing. Other null fields are written as null, but
            // a null addToShelf leaves the entity's default add_to_shelf.
            bookId ?: return
            val entity = BookEntity(bookId)
            entity.book_name = bookName
            entity.coverurl = coverUrl
            entity.status = status
            entity.book_tag = bookTag
            entity.avatar_url = avatarUrl
            entity.score = score
            entity.reading_num = readingNum
            entity.can_read_num = canReadNum
            if (addToShelf != null) {
                entity.add_to_shelf = addToShelf
            }
            MigrationRepository.getBookDao().updateBooks(entity)
        }

        suspend fun postBookAddToShelf(bookId: String) {
            // In checkBookAddToShelf this read runs after insertBook, so the posted entity already
            // carries add_to_shelf = 1.
            val bookEntity = MigrationRepository.getBookDao().findBook(bookId)
            // Callers run on the IO dispatcher; the shelf's LiveData takes values on the main thread.
            withContext(Dispatchers.Main) {
            if (bookEntity != null) {
                ShelfDataSource.instance()
                    .observeBookEntity()
                    .setValue(bookEntity)
            }
            // The sort order is reset to null even when the book was not found.
            ShelfDataSource.instance()
                .observeSortOrder()
                .setValue(null)
            }
        }

        fun checkBookAddToShelf(bookId: String, bookName: String? = null, coverWap: String? = null) {
            // Each call starts a new MainScope, so the method returns at once and the job is not
            // tied to the caller's lifecycle.
            MainScope().launch(Dispatchers.IO) {
                val bookEntity =
                    MigrationRepository.getBookDao().findBook(bookId)
                // This is captured before the write, because insertBook sets add_to_shelf to 1 and
                // would hide whether the book is new to the shelf.
                val isInShelf = bookEntity?.add_to_shelf == 1
                //加入书架
                insertBook(bookId, bookName, coverWap, 1, null, null, null, null, null, null)
                if (!isInShelf) {
                    postBookAddToShelf(bookId)
                }
            }
        }

        suspend fun insertOrUpdateChapter(chapterInfo: BaseChapterInfo): ChapterEntity {
            val chapterEntity = chapterInfo.toChapterEntity()
            chapterEntity.uid = AppPrefs.getUserId()
            MigrationRepository.getChapterDao().insertOrUpdateChapter(chapterEntity)
            return chapterEntity
        }

        /**
         * Does nothing if either argument is null.
         */
        suspend fun updateChapterStatus(chapterId: String?, download: String?) {
            chapterId ?: return
            download ?: return
            MigrationRepository.getChapterDao()
                .updateDownload(chapterId, download)
        }

        /**
         * download is 1 when content has non-blank text and -1 otherwise, so content "" gives -1.
         * A null expireDate becomes etime 0.
         */
        fun BaseChapterInfo.toChapterEntity(): ChapterEntity {
            val chapterEntity = ChapterEntity()
            chapterEntity.cid = chapterId.toString()
            chapterEntity.bid = bookId.toString()
            chapterEntity.book_name = bookName
            chapterEntity.chapter_name = chapterName
            chapterEntity.chapter_num = index
            chapterEntity.content = content
            chapterEntity.next_cid = nextChapterId
            chapterEntity.pre_cid = preChapterId
            chapterEntity.etime = expireDate ?: 0L
            chapterEntity.download = if (!content.isNullOrBlank()) 1 else -1
            chapterEntity.ver = ver
            chapterEntity.secret_key = secretKey
            chapterEntity.word_num = wordNum

            chapterEntity.buy_way = seePlace
            chapterEntity.charge = watchCge
            chapterEntity.pre_total_num = totalSize
            return chapterEntity
        }
    }
}
