/*
 * Fills the desktop-widget book data in AccountStore. loadLocalBook keeps any stored book id,
 * otherwise copies the shelf's current book, and when the shelf has none falls back to fetching a
 * book from the welfare widget API. Both sources end in saveWidgetData, which writes all seven
 * fields together.
 */
package com.dz.business.welfare.vm

import app.network.welfare.WelfareApi
import app.shelf.ShelfView
import com.dz.business.base.vm.PageVM
import com.dz.business.base.welfare.intent.WelfareDialogIntent
import com.dz.foundation.network.RequestHelper
import store.AccountStore

class WelfareDialogVM : PageVM<WelfareDialogIntent>() {

    /**
     * 请求书籍信息
     */
    fun requestBookInfo() {
        RequestHelper.onResponse(
            WelfareApi.get().welfareWidgetBook()
        ) {
            // Missing fields become empty strings or 0, and a fetched book is always saved with
            // total chapters and status 0.
            val data = it.data
            val bid = data?.bookId ?: ""
            val coverurl = data?.bookCover ?: ""
            val bookName = data?.bookName ?: ""
            val chapterId = data?.chapterId ?: ""
            val index = data?.chapter ?: 0
            saveWidgetData(bid, coverurl, bookName, chapterId,index, 0,0)
        }.doRequest()
    }

    /**
     * 保存数据
     */
    fun saveWidgetData(
        bid: String,
        cover: String,
        bookName: String,
        cid: String,
        index: Int,
        totalNum: Int,
        status: Int
    ) {
        val accountStore = AccountStore
        accountStore.setBookId(bid)
        accountStore.setBookCover(cover)
        accountStore.setBookName(bookName)
        accountStore.setChapterId(cid)
        accountStore.setChapterIndex(index)
        accountStore.setTotalChapterNum(totalNum)
        accountStore.setBookStatus(status)
    }

    fun loadLocalBook() {
        val accountStore = AccountStore
        val hasBook = accountStore.getBookId()
        // Any stored book id, including one set by the widget task in WelfareCommonVM, stops the
        // load.
        if (hasBook.isNotEmpty()){
            return
        }
        val shelfFragment = ShelfView.get()
        // The shelf's book is preferred; the network request runs only when it has none.
        val bookEntity = shelfFragment?.getBookEntity()
        if (null == bookEntity) {
            requestBookInfo()
        } else {
            val bid = bookEntity.bid
            val coverurl = bookEntity.coverurl ?: ""
            val bookName = bookEntity.book_name ?: ""
            val cid = bookEntity.cur_cid ?: ""
            val index = bookEntity.cur_index
            val totalNum = bookEntity.total_chapter_num ?: 0
            val status = bookEntity.status ?: 0
            saveWidgetData(bid, coverurl, bookName, cid,index, totalNum,status)
        }
    }
}
