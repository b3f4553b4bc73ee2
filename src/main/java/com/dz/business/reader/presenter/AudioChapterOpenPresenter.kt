/*
 * Reports the opening of an audio chapter to the server and applies the reply. onChapterOpen
 * records the chapter in ChapterOpenCache, sets the book's upload flag on a background task, sends
 * the chapter-open request and then shows a share dialog for the book. When a reply with data
 * arrives, the flag is cleared, the book's stored chapters may be deleted and the chapter
 * reloaded, and the chapter's counts are saved. currentChapterId links the two paths so that a
 * reload happens only once per opened chapter.
 */
package com.dz.business.reader.presenter

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.ChapterOpenBean
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.utils.ChapterOpenCache
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.network.onResponse
import app.reader.request.ReaderApi
import app.share2.ShareBridge
import data.migration.MigrationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AudioChapterOpenPresenter(private val audioOpener: AudioOpener) {

    /**
     * Chapter id whose diff reply has already been handled. onChapterOpen resets it to null when a
     * different chapter opens.
     */
    private var currentChapterId: String? = null


    /**
     * 章节开打返回
     */
    private fun onChapterOpenResponse(it: HttpResponseModel<ChapterOpenBean>) {
        val data = it.data
        // Replies without data are ignored, so the upload flag set in onChapterOpen stays at 1.
        if (data != null) {
            applyChapterOpen(data)
        }
    }

    private fun reLoadChapter(bookId: String, chapterId: String) {
        audioOpener.readerVM.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                MigrationRepository.getChapterDao().deleteChapters(arrayOf(bookId))
            }
            // Runs only after the IO delete has returned, so the load cannot start before the
            // stored chapters are removed.
            audioOpener.readerVM.loadChapterById(chapterId)
        }
    }

    private fun applyChapterOpen(bean: ChapterOpenBean) {
        clearBookBackShelfNeedUpload(bean.bookId ?: "", bean.currentChatperId ?: "")
        // For example, with diff 1, chapter "c5" and currentChapterId null, this branch runs. A
        // second reply for "c5" is skipped until another chapter opens.
        if (bean.diff == 1 && bean.currentChatperId?.isNotEmpty() == true
            && !TextUtils.equals(currentChapterId, bean.currentChatperId)
        ) {
            val currentFid = audioOpener.getCurrentPage()?.fid
            // The reload happens only when the shown page has this fid. currentChapterId is set
            // either way, so a later reply for the chapter is not acted on again.
            if (TextUtils.equals(currentFid, bean.currentChatperId)) {
                reLoadChapter(bean.bookId ?: "", bean.currentChatperId!!)
            }

            currentChapterId = bean.currentChatperId//避免重复处理
        }
        // Uses the view model's book id, not the id in the reply.
        updateChapterEntity(
            audioOpener.readerVM.bookId, bean.currentChatperId ?: "", bean
        )
    }


    private fun updateChapterEntity(bookId: String, cid: String, bean: ChapterOpenBean) {
        audioOpener.readerVM.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val chapter = MigrationRepository.getChapterDao().findChapter(bookId, cid)
                chapter?.let {
                    // Each count is replaced only when the reply has it. A missing field keeps the
                    // stored value, and a chapter that is not found is left alone.
                    bean.wordNum?.let { num -> it.word_num = num.toInt() }

                    bean.totalSize?.let { size -> it.pre_total_num = size.toInt() }
                    MigrationRepository.getChapterDao().updateChapter(it)
                }
            }
        }
    }

    private fun markBookBackShelfNeedUpload(bookId: String, chapterId: String) {
        TaskManager.runTask {
            // The entity carries only the book id and the flag. It is written on a TaskManager
            // task, not in the caller's thread.
            val entity = BookEntity(bookId).also {
                it.need_upload_record = 1
            }
            MigrationRepository.getBookDao().updateBooks(entity)
        }
    }

    private fun clearBookBackShelfNeedUpload(bookId: String, chapterId: String) {
        TaskManager.runTask {
            val entity = BookEntity(bookId).also {
                it.need_upload_record = 0
            }
            MigrationRepository.getBookDao().updateBooks(entity)
        }
    }

    private fun updateWidget(bookId: String, chapterId: String?, currentIndex: Int) {
        audioOpener.readerVM.viewModelScope.launch {
            val bookEntity = withContext(Dispatchers.IO) {
                MigrationRepository.getBookDao().findBook(bookId)
            }
            if (bookEntity != null) {
                val activity = ActivityStack.getTopActivity()
                if (activity != null) {
                    ShareBridge.getBean()?.showShareDialog(
                        activity,
                        bookId,
                        bookEntity.coverurl ?: "",
                        bookEntity.book_name ?: "",
                        chapterId ?: "",
                        currentIndex,
                        bookEntity.total_chapter_num ?: 0,
                        bookEntity.status ?: 0
                    )
                }
            }
        }
    }

    fun onChapterOpen(chapterEntity: ChapterEntity) {
        val bid = chapterEntity.bid.orEmpty()
        val cid = chapterEntity.cid.orEmpty()
        ChapterOpenCache.recordChapter(cid)
        // A missing chapter number becomes 0.
        val currentIndex = chapterEntity.chapter_num ?: 0

        // 章节变化时清除已处理的章节记录
        if (!TextUtils.equals(currentChapterId, cid)) {
            currentChapterId = null
        }

        markBookBackShelfNeedUpload(bid, cid)

        ReaderApi.getApi().getChapterOpen().setChapterOpenParams(
            bid, cid, chapterEntity.ver,
            if (chapterEntity.contentAvailable()) 0 else 1
        ).onResponse(this::onChapterOpenResponse).doRequest()
        // Runs right after the request is sent, without waiting for its reply.
        updateWidget(bid, cid, currentIndex)
    }

}
