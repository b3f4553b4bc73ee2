/*
 * Implements the ShelfView service by calling the shelf network API and local storage, then
 * sending results to the caller's callback and to shared live stores. Each request method uses
 * callback.selected as an in-flight guard. The guard is set before fetch and cleared in the end
 * callback, so a repeat call made while a request is pending returns without doing anything. On
 * success, the results go to ShelfDataProvider's shelf store, VideoShelfProvider's store or
 * ShelfDataSource observables, and a push dialog may be shown. Observers get books through
 * ShelfDataUtil's listener list, which addObserver and removeObserver change.
 */
package com.dz.business.shelf

import com.dz.business.shelf.utils.showPushGuideDialog
import androidx.fragment.app.Fragment
import app.shelf.BookListListener
import app.shelf.ShelfCallback
import app.shelf.ShelfDataSource
import app.shelf.ShelfView
import com.dz.business.base.elvotec.MarketingDialogManager
import com.dz.business.repository.entity.BookEntity
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.business.shelf.data.VideoShelfRequestBook
import com.dz.business.shelf.network.ShelfApi
import com.dz.business.shelf.ui.page.ShelfMainFragment
import com.dz.business.shelf.utils.ShelfDataUtil
import com.dz.business.shelf.vm.ShelfMainVM
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.network.setEndCallback
import com.dz.foundation.network.setErrorCallback
import com.dz.foundation.network.setStartCallback
import com.dz.foundation.network.setSuccessCallback
import data.migration.MigrationRepository
import kotlinx.coroutines.runBlocking

class ShelfMSImpl : ShelfView {
    override fun getBookEntity(): BookEntity? {
        // runBlocking holds the calling thread until the DAO query returns the first stored book,
        // or null.
        return runBlocking {
            MigrationRepository.getBookDao().getFirstBook()
        }
    }

    override fun addObserver(observable: BookListListener) {
        ShelfDataUtil.addListener(observable)
    }

    override fun requestBookAction(
        bookId: String,
        chapterId: String,
        source: String,
        addType: String,
        callback: ShelfCallback
    ) {
        // selected stays true until this request's end callback clears it.
        if (callback.selected) { //防抖
            return
        }
        val books = mutableListOf<ShelfRequestBook>()
        // Only one book is sent per call, so the request list always has exactly one entry.
        ShelfRequestBook().apply {
            this.bookId = bookId
            this.chapterId = chapterId.orEmpty()
            this.source = source
        }.also { books.add(it) }
        callback.selected = true
        val sortType = 1
        ShelfApi.getInstance().addShelfBooks()
            .setParams(sortType, bookList = books, addType = addType).setStartCallback {
                callback.onStart()
            }.setSuccessCallback {
                if (it.data?.bookshelfBooks != null) {
                    // Server books are merged with local books, and mergeShelfData receives the
                    // merged result for the shared shelf store.
                    ShelfDataUtil.mergeServerLocalBooks(it.data!!, ::mergeShelfData)
                    // Only the first returned book is converted and reported, and it is marked as
                    // added to the shelf before the callback sees it.
                    val shelfBookInfo = it.data?.bookshelfBooks?.getOrNull(0)?.toBookEntity(0)?.also {
                        it.add_to_shelf = 1
                    }
                    shelfBookInfo?.apply {
                        callback.onBookSelected(this)
                        ShelfDataSource.getInstance().observeBookEntity().value = this
                    }
                }
                // The push dialog config is handled even when no bookshelf books came back, and
                // the dialog is shown over the current top activity.
                it.data?.pushConfOpera?.let {
                    MarketingDialogManager.showPushDialog(ActivityStack.getTopActivity(), it)
                }
            }
            .setErrorCallback {
                callback.onError(it)
            }
            .setEndCallback {
                callback.selected = false
            }
            .fetch()
    }

    /**
     * 将合并后的书架数据写入书架Store
     * @param mergeData ShelfBean
     */
    private fun mergeShelfData(mergeData: ShelfBean?) {
        // A null merge result is stored as is, because the shelf store's value type is nullable.
        ShelfDataProvider.instance.getShelfStore().value = mergeData
    }

    override fun requestShelfData(
        bookId: String, source: String, addType: String, callback: ShelfView.Callback
    ) {
        if (callback.selected) { //防抖
            return
        }
        val books = mutableListOf<VideoShelfRequestBook>()
        VideoShelfRequestBook(bookId).apply {
            this.source = source
        }.also { books.add(it) }
        callback.selected = true
        // This sends one video book, with its source and addType, through the video add endpoint.
        ShelfApi.getInstance().addVideoShelfBooks()
            .setParams(books, addType).setStartCallback {
                callback.onStart()
            }.setSuccessCallback {
                // A response that arrives but is not successful is reported with a null error and
                // msg.toString(), which gives the text "null" when msg is null.
                if (it.isSuccess) {
                    // The store is updated before onResult, so observers already hold the new data
                    // when the caller reacts.
                    VideoShelfProvider.instance.getVideoShelfStore().value = it.data
                    callback.onResult(bookId)
                    ShelfDataSource.getInstance().observeCurrentFragment().value = bookId

                    it.data?.showPushGuideDialog()
                } else {
                    callback.onError(null, it.msg.toString())
                }
            }.setErrorCallback {
                // For response-code exceptions the caller gets the cause's message; any other
                // error gets a fixed message.
                if (it.isResponseCodeException()) {
                    callback.onError(it, it.cause?.message.toString())
                } else {
                    callback.onError(it, "添加收藏失败")
                }
            }.setEndCallback {
                callback.selected = false
            }.fetch()
    }

    override fun removeObserver(obserable: BookListListener) {
        ShelfDataUtil.removeListener(obserable)
    }

    override fun loadBooks(bookId: String, callback: ShelfView.Callback) {
        if (callback.selected) { //防抖
            return
        }
        // Unlike the other two methods, the guard is set before the request list is built.
        callback.selected = true
        val books = mutableListOf<VideoShelfRequestBook>()
        VideoShelfRequestBook(bookId = bookId).also { books.add(it) }
        // This uses the same video endpoint as requestShelfData, but sends only book ids through
        // setBookIdInfos, with no source or addType.
        ShelfApi.getInstance().addVideoShelfBooks().setBookIdInfos(books)
            .setStartCallback {
                callback.onStart()
            }.setSuccessCallback {
                if (it.isSuccess) {
                    VideoShelfProvider.instance.getVideoShelfStore().value = it.data
                    // On success, the bookId goes to the title observable instead of the
                    // current-fragment one.
                    ShelfDataSource.getInstance().observeTitle().value = bookId
                    callback.onResult(bookId)

                    it.data?.showPushGuideDialog()
                } else {
                    callback.onError(null, it.msg.toString())
                }
            }.setErrorCallback {
                if (it.isResponseCodeException()) {
                    callback.onError(it, it.cause?.message.toString())
                } else {
                    // The fallback text differs from requestShelfData's, so callers can tell the
                    // two failures apart.
                    callback.onError(it, "取消收藏失败")
                }
            }.setEndCallback {
                callback.selected = false
            }.fetch()
    }

    override fun getFragment(): Fragment {
        // Each call makes a new fragment instance.
        return ShelfMainFragment()
    }

    override fun isEditing(): Boolean {
        return ShelfMainVM.isShelfEditing()
    }
}
