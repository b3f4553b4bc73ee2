/*
 * Tracks the book and chapter being read aloud and reacts to chapter loads and load failures.
 * loadChapter and updateChapterInfo both pause the player and reset the player and control
 * presenters. updateChapterInfo then reads the chapter from the database on the IO dispatcher and
 * applies it on the main thread, but only if the book and chapter ids still match. Every coroutine
 * runs in one scope whose children are cancelled on each new load and on reset, so no more than
 * one lookup is active at a time. onChapterLoadFailed turns the play state and focus status into
 * player actions before handling the failure code.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.utils.Logger
import com.dz.platform.common.toast.ToastUtils
import data.migration.MigrationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 章节切换
 *
 */
class TtsChapterPresenter(player: TtsPlayer) : BasePresenter(player) {

    private var currentChapterId: String? = null
    /**
     * Only the scope's children are ever cancelled, never the scope itself, so it stays usable
     * after onReset.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main.immediate)
    internal var chapter: ChapterEntity? = null
    internal var bookId: String? = null
    private var secretKey: String? = null
    private var loading = false

    fun playCurrentChapter() {
        if (!canPlay()) return
        AudioOpener.instance.refreshReaderVM(1)
        // Marks focus status 8 and closes the audio window unless the chapter number is 0.
        player.focusPresenter.status = 8
        if (!isFirstChapter()) AudioOpener.instance.closeAudioWindow()
    }

    fun updatePlayState(source: Int = 1) {
        if (!canPlay()) return
        AudioOpener.instance.getReaderVM().loadNextChapter()
        // Sets focus status 7 after asking the reader view model for the next chapter.
        player.focusPresenter.status = 7
        AudioOpener.instance.closeAudioWindow()
    }

    fun loadChapter(entity: ChapterEntity) {
        // Cancels any pending database lookup so a late result cannot replace this entity.
        scope.coroutineContext.cancelChildren()
        currentChapterId = entity.cid
        this.chapter = entity
        secretKey = entity.secret_key
        // The entity and key are stored before these checks, so an entity with an empty name or id
        // is still kept, but the player is not paused or reset.
        if (entity.chapter_name.isNullOrEmpty()) return
        if (entity.cid.isNullOrEmpty()) return
        player.readerPresenter.updateChapter(entity)
        player.pause(false)
        player.playerPresenter.reset()
        player.controlPresenter.finishChapter()
    }

    fun onChapterLoadFailed(code: Int, chapterName: String, chapterId: String) {
        Logger.info(
            "TTS",
            "章节加载失败：code=$code," + " chapterName:" + chapterName + ", chapterId:" + chapterId
        )
        // Play state 303 sets player state 3 and 304 sets state 4; any other play state leaves the
        // player state unchanged.
        when (player.playerPresenter.getPlayState()) {
            303 -> {
                player.setState(3)
            }

            304 -> {
                player.setState(4)
            }
        }
        when (player.focusPresenter.status) {
            7 -> {
                player.speedPresenter
                    .handleError(7)
            }

            8 -> {
                player.speedPresenter
                    .handleError(8)
            }
        }
        // Cleared after use so a later failure does not act on this status again.
        player.focusPresenter.resetStatus()
        // Code 0 shows the network toast and exits only when the play state is 306. Codes 5 and 6
        // exit without a toast, code 3 reloads the chapter from the database, and any other code
        // does nothing more.
        when (code) {
            0 -> {
                if (player.playerPresenter
                        .getPlayState() == 306
                ) {
                    ToastUtils.show("网络异常，请稍后重试")
                    player.exit(false)
                }
            }

            5, 6 -> player.exit(false)
            3 -> updateChapterInfo(chapterId)
        }
    }

    fun updateChapterInfo(chapterId: String?) {
        val currentBookId = bookId
        if (currentBookId.isNullOrEmpty()) return
        if (chapterId.isNullOrEmpty()) return
        currentChapterId = chapterId
        player.pause(false)
        player.playerPresenter.reset()
        player.controlPresenter.finishChapter()
        //暂停播放，设置新的章节ID，再异步获取该章节的内容
        scope.coroutineContext.cancelChildren()
        scope.launch {
            val newChapter = withContext(Dispatchers.IO) {
                MigrationRepository.getChapterDao().findChapter(currentBookId, chapterId)
            }
            // 防止异步结束后数据已重置
            if (currentBookId != getBookId() ||
                currentChapterId != chapterId
            ) return@launch
            // A missing row leaves the earlier chapter and key in place.
            if (newChapter != null) {
                setChapter(newChapter)
                setSecretKey(newChapter.secret_key)
                Logger.info("TTS_CHAPTER", "章节信息加载结束")
                if (newChapter.chapter_name != null) player.readerPresenter
                    .updateChapter(newChapter)
            }
        }
    }

    fun setBookId(bookId: String?) {
        this.bookId = bookId
    }

    fun getBookId(): String? {
        return bookId
    }

    fun setChapter(chapter: ChapterEntity?) {
        this.chapter = chapter
    }

    fun getChapter(): ChapterEntity? {
        return chapter
    }

    fun isFirstChapter(): Boolean {
        // Returns false when no chapter is set, because null is not equal to 0.
        return chapter?.chapter_num == 0
    }

    fun setSecretKey(secretKey: String?) {
        this.secretKey = secretKey

    }

    fun canPlay(): Boolean {
        val state = player.state
        // Playback is refused while focus is held or while the player is in state 8.
        return !player.isFocusHeld() && state != 8
    }

    override fun onReset() {
        super.onReset()
        // Clearing bookId and currentChapterId makes any lookup that still finishes fail the id
        // check in updateChapterInfo.
        scope.coroutineContext.cancelChildren()
        chapter = null
        bookId = null
        currentChapterId = null
        loading = false
    }
}
