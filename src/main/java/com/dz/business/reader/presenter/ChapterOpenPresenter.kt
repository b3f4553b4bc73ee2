/*
 * Opens a chapter on the server and applies the returned data to the reader. loadChapterContent
 * flags the book's upload record, sends the chapter-open request and passes book details to
 * ShareBridge; the response callback then runs applyChapterOpenBean. That method clears the flag,
 * adds a chapter-end block, may reload the chapter, writes word counts back to the chapter table
 * and may start shortcut data. reloadedChapterId is the shared state: it holds the chapter already
 * reloaded for a diff, and loadChapterContent clears it only when a different chapter opens, so a
 * chapter reloads at most once until another is loaded.
 */
package com.dz.business.reader.presenter

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.dz.business.base.main.MainMR
import com.dz.business.reader.data.ChapterOpenBean
import com.dz.business.reader.databinding.ReaderActivityBinding
import com.dz.business.reader.ui.component.block.ReaderAppendBlockView
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ChapterOpenCache
import com.dz.business.reader.utils.ReaderConfigHelper
import com.dz.business.reader.vm.ReaderVM
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.RequestHelper
import app.reader.request.ReaderApi
import app.share2.ShareBridge
import prefs.AppPrefs
import data.migration.MigrationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.xo.block.Block
import reader.xo.config.AnimType

/**
 * 章节Open
 *
 * 接口返回内容的更新、Block添加，只处理外层，大块变动的控制，不涉及具体block内部更新
 */
class ChapterOpenPresenter(
  readerActivity: ReaderActivity,
  mViewModel: ReaderVM,
  mViewBinding: ReaderActivityBinding
) : ReaderBasePresenter(readerActivity, mViewModel, mViewBinding) {
  /**
   * 标记是否刷新当前chapter
   */
  private var reloadedChapterId: String? = null

  /**
   * 更新页面尾部的操作位逻辑
   */
  private fun addChapterEndBlock(bean: ChapterOpenBean) {
    // Without a current chapter id there is nowhere to attach a block, so nothing is added or
    // cached.
    val chapterId = bean.currentChatperId ?: return
    Logger.log(
      "chapterEnd",
      "addChapterEndBlock chapterId=$chapterId currentShowChapterId=${ReaderAppendBlockView.currentFid}" + "chapterEndBookInfo=${bean.chapterEndBookInfo != null} "
    )

    //1. 判断当前fid是否已经添加过
    if (ChapterOpenCache.hasOpenBean(bean.currentChatperId)) {
      // Once a bean is bound for a chapter, later responses for it stop here, so its end block is
      // not added twice.
      Logger.log("chapterEnd", "addChapterEndBlock has cache return")
      return
    }
    //2. 判断是否有运营位
    if (!bean.hasMarketingItem()) {
      Logger.log("chapterEnd", "addChapterEndBlock 无运营位 return")
      return
    }

    val readerLayout = binding.readerLayout
    //3. 如果当前ChatperId没有内容直接返回
    val pageCount = readerLayout.getContentPageCount(chapterId)
    // The page count also places the book block after the last page, at index pageCount - 1; for
    // example, 12 pages put it after index 11.
    if (pageCount <= 0) {
      Logger.log(
        "chapterEnd",
        "addChapterEndBlock chapterId=$chapterId 当前章节没有内容，无法插入Block"
      )
      return
    }
    //4. 如果是滑动模式，最后一页不属于当前chapter，表示内容可能会变化，直接返回
    if (ReaderConfigHelper.getAnimType() == AnimType.SCROLL) {
      // In scroll mode the visible pages may span two chapters. If the first is this chapter and
      // the last is another, the method returns before caching, so a later response can still add
      // the block.
      var pages = readerLayout.currentPage
      if (pages.size > 1) {
        var firstPageFid = pages.firstOrNull()?.fid
        var lastPageFid = pages.lastOrNull()?.fid
        if (firstPageFid != lastPageFid && firstPageFid == chapterId) {
          return
        }
      }
    }
    //5. 添加到缓存中
    ChapterOpenCache.bindOpenBean(bean)
    val chapterEndBookInfo = bean.chapterEndBookInfo
    // Book info takes priority: when it is present, the marketing end block is never added, even
    // if the book list turns out empty.
    if (chapterEndBookInfo != null) {
      /// 显示猜你喜欢
      if (chapterEndBookInfo.chapterEndBooks == null || chapterEndBookInfo.chapterEndBooks!!.isEmpty()) {
        // The bean was already bound to the cache above, so an empty list leaves this chapter
        // marked as handled with no block.
        return
      }
      // The block's tag carries these ids with the book list.
      chapterEndBookInfo.currentBookId = bean.bookId
      chapterEndBookInfo.currentBookName = bean.bookName
      chapterEndBookInfo.currentChapterId = bean.currentChatperId
      // A type 2 block with a fixed id goes after the last page, while the type 1 block below is
      // keyed by the chapter id and sized by the marketing height.
      readerLayout.addExtAfterPage(chapterId, pageCount - 1, Block(blockId = "chapterEndBooks_id", type = 2).apply {
        tag = chapterEndBookInfo
      })
      return
    }
    // 6. 显示运营位
    readerLayout.addEndBlock(
      chapterId, Block(
        blockId = chapterId,
        type = 1,
        blockHeight = bean.getMarketingHeight().toInt(),
      ).apply {
        tag = bean
      }
    )
  }

  /**
   * 清除标记被踢回书架的标记
   */
  private fun clearBookBackShelfNeedUpload(bookId: String, chapterId: String) {
    // Runs on TaskManager and sets need_upload_record to 0 on a BookEntity built from the book id
    // alone.
    TaskManager.execute {
      MigrationRepository.getBookDao().updateBooks(BookEntity(bookId).apply {
        need_upload_record = 0
      })
    }
  }

  /**
   * 标记被踢回书架的标记
   */
  private fun markBookBackShelfNeedUpload(bookId: String, chapterId: String) {
    TaskManager.execute {
      // The flag is set before the request and cleared only in applyChapterOpenBean, so it stays 1
      // when no data comes back.
      MigrationRepository.getBookDao().updateBooks(BookEntity(bookId).apply {
        need_upload_record = 1
      })
    }
  }

  /**
   * 加载章节内容（网络请求+缓存处理）
   */
  fun loadChapterContent(chapterEntity: ChapterEntity) {
    val bookId = chapterEntity.bid.orEmpty()
    val chapterId = chapterEntity.cid.orEmpty()

    ChapterOpenCache.recordChapter(chapterId)

    // A missing chapter number falls back to 0 for updateWidget.
    val idx = chapterEntity.chapter_num ?: 0
    // Opening a different chapter forgets the earlier reload, so a diff for this chapter can
    // trigger one reload again.
    if (!TextUtils.equals(reloadedChapterId, chapterId)) {
      reloadedChapterId = null
    }
    // 标记被踢回书架
    markBookBackShelfNeedUpload(bookId, chapterId)
    // 加载内容
    RequestHelper.request(
      ReaderApi.getApi().getChapterOpen().setChapterOpenParams(
        bookId,
        chapterId,
        chapterEntity.ver,
        if (!chapterEntity.contentAvailable()) 1 else 0
      )
    ) {
      // Only a response carrying data is applied. The last request parameter is 1 when the entity
      // reports its content unavailable, else 0.
      it.data?.let { bean -> applyChapterOpenBean(bean) }
    }.execute()
    //更新桌面端
    updateWidget(bookId, chapterId, idx)
  }

  /**
   * 应用章节Open数据到阅读器
   */
  private fun applyChapterOpenBean(it: ChapterOpenBean) {
    //清除标记被踢回书架的标记
    clearBookBackShelfNeedUpload(it.bookId.orEmpty(), it.currentChatperId.orEmpty())
    addChapterEndBlock(it)
    // With diff 1, the reload runs only if every visible page belongs to this chapter, but the
    // chapter is marked as reloaded either way. This also stops the loadChapterById call in
    // reLoadChapter from looping.
    if (it.diff == 1) {
      val chatperId = it.currentChatperId
      if (!chatperId.isNullOrEmpty()) {
        //判断是否存在需要刷新的chapterId
        if (chatperId != reloadedChapterId) {
          //判断当前是不是全部都是需要刷新的chapterId
          if (binding.readerLayout.currentPage.all {
              it.fid == chatperId
            }) {
            //重新加载数据
            reLoadChapter(it.bookId ?: "", chatperId)
          }
          reloadedChapterId = chatperId
        }
      }
    }

    // Looks the chapter up under viewModel.bookId, not the bean's book id.
    updateChapterEntity(viewModel.bookId, it.currentChatperId.orEmpty(), it)
    //判断是否添加到书架
    checkToRefreshShortcut(it)
  }

  private fun checkToRefreshShortcut(bean: ChapterOpenBean) {
    val bookId = bean.bookId ?: return
    TaskManager.execute {
      //查找数据库
      val bookEntity = MigrationRepository.getBookDao().findBook(bookId)
      // Shortcut data starts only for a book on the shelf while the stored shelf status is not 1.
      if (bookEntity != null && bookEntity.add_to_shelf == 1) {
        if (AppPrefs.ReadSettings.getShelfStatus() != 1) {
          //符合条件
          MainMR.instance.getShortcutData().apply {
            currentBookId = bean.bookId
          }.start()
        }
      }
    }
  }

  /**
   * 重新加载章节内容
   */
  private fun reLoadChapter(bookId: String, chapterId: String) {
    viewModel.viewModelScope.launch {
      withContext(Dispatchers.IO) {
        // Deletes the book's chapter rows on IO, then reloads the chapter by id back in
        // viewModelScope.
        MigrationRepository.getChapterDao().deleteByBids(
          arrayOf(bookId)
        )
      }
      viewModel.loadChapterById(chapterId)
    }
  }

  /**
   * 更新章节实体数据
   */
  private fun updateChapterEntity(bookId: String, cid: String, it: ChapterOpenBean) {
    viewModel.viewModelScope.launch {
      withContext(Dispatchers.IO) {
        // A missing chapter row is skipped; word_num and pre_total_num change only when the bean
        // supplies them.
        MigrationRepository.getChapterDao().findChapter(bookId, cid)
          ?.let { chapterEntity ->
            it.wordNum?.let {
              chapterEntity.word_num = it.toInt()
            }
            it.totalSize?.let {
              chapterEntity.pre_total_num = it.toInt()
            }
            //更新
            MigrationRepository.getChapterDao().updateChapter(chapterEntity)
          }
      }
    }
  }

  /**
   * 更新桌面小部件显示
   */
  private fun updateWidget(bookId: String, chapterId: String?, currentIndex: Int) {
    viewModel.viewModelScope.launch {
      withContext(Dispatchers.IO) {
        // The book is read on IO; if found, its cover, name, chapter count and status go to
        // showShareDialog, with "" and 0 used for missing values.
        MigrationRepository.getBookDao().findBook(bookId)
      }?.let { bookEntity ->
        ShareBridge.getBean()?.showShareDialog(
          activity,
          bookId,
          bookEntity.coverurl ?: "",
          bookEntity.book_name ?: "",
          chapterId.orEmpty(),
          currentIndex,
          bookEntity.total_chapter_num ?: 0,
          bookEntity.status ?: 0)
      }
    }
  }
}
