/*
 * Loads, pages and edits the user's bookshelf. loadShelfData shows the locally cached shelf first
 * unless refreshing, then fetches the first page, merges server and local books and publishes to
 * shelfData. loadShelfPage fetches later pages into loadMoreData. deleteShelfBooks sends a removal
 * and hands the server's answer to the ShelfView callback. updatePageInfo stores the paging cursor
 * and hasMore after each response, and ShelfMainVM's edit flag stays true while a delete is in
 * flight.
 */
package com.dz.business.shelf.vm

import android.graphics.Bitmap
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.event.vm.EventCallbacks
import app.event.vm.EventHost
import app.event.vm.RequestCallback
import shelf.ShelfKvStore
import com.dz.business.base.shelf.data.ShelfBookInfo
import com.dz.business.base.vm.PageVM
import com.dz.business.shelf.data.ShelfBean
import com.dz.business.shelf.data.ShelfRequestBook
import com.dz.business.shelf.network.ShelfApi
import com.dz.business.shelf.ui.component.ShelfBookCover
import com.dz.business.shelf.utils.ShelfDataUtil
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.network.withUrl
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.toast.ToastUtils
import prefs.AppPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import state.ObservableState
import util.isSubclassOf

class ShelfVM : PageVM<RouteIntent>(), EventHost<ShelfVM.ShelfView> {

    /**
     * Paging cursor from the last response; null when that response had no data.
     */
    var pageFlag: String? = null
        private set
    /**
     * Set by loadShelfData and read by checkNeedRefresh; starts at 0.
     */
    private var lastRefreshTime: Long = 0
    var refreshRequested: Boolean = false
        private set
    var dataChanged: Boolean = false
    var coverBitmap: Bitmap? = null
    var clickedBookId: String? = null
    var hasMore: Boolean = false

    /** Position of the first book cell in the list (after any header cells). */
    var pageIndex: Int = 0
    var shelfMode: Int = 1

    val shelfData = ObservableState<ShelfBean>()
    val loadMoreData = ObservableState<ShelfBean>()

    val cellSize: IntArray = intArrayOf(0, 0)

    /**
     * Books from shelf cover cells, without marketing books, rebuilt by updateBookInfoList.
     */
    val bookInfoList: MutableList<ShelfBookInfo> = mutableListOf()

    /**
     * onReplaceShelf receives the books sent for removal, the server's response and its
     * replaceType, which is 1 when the server sends none.
     */
    interface ShelfView : RequestCallback {
        fun onReplaceShelf(
            books: List<ShelfRequestBook>,
            data: ShelfBean,
            source: Int
        )
    }


    /**
     * Only ever calls block with true, and may not call it at all. A load at 100000 ms and a check
     * at 170000 ms gives 70000 > 60000, so it calls. Otherwise it calls only when log is true and
     * refresh is false.
     */
    fun checkNeedRefresh(log: Boolean, refresh: Boolean, block: (Boolean) -> Unit) {
        // More than one minute since the last load always triggers a refresh
        if (SystemClock.elapsedRealtime() - lastRefreshTime > 60000) {
            block(true)
            Logger.log("checkNeedRefreshShelf", "needUploadBookList \uff1a\u5927\u4e8e1\u5206\u949f")
            return
        }

        if (log && !refresh) {
            block(true)
        }
    }

    fun deleteShelfBooks(
        shelfType: Int,
        action: Int,
        deleteBooks: List<ShelfRequestBook>,
        deleteType: Int,
        deleteToken: String?
    ) {
        // Sends the removal through the addShelfBooks request, with action, deleteType and
        // deleteToken passed through as given.
        ShelfApi.instance.addShelfBooks()
            .withUrl(routeName)
            .params(shelfType, action, deleteBooks, deleteType = deleteType, deleteToken = deleteToken)
            .onStart {
                // Set true for the whole request and cleared on success and error alike.
                ShelfMainVM.setEditing(true)
                getStatusComponent().showLoading().submit()
            }
            .onSuccess {
                ShelfMainVM.setEditing(false)
                getStatusComponent().showCustom().submit()
                val data = it.data
                if (data != null) {
                    // Runs before onReplaceShelf, so the callback already sees the new pageFlag
                    // and hasMore.
                    updatePageInfo(data)
                    getViewInterface()?.onReplaceShelf(
                        deleteBooks,
                        data,
                        data.replaceType ?: 1
                    )
                }
            }
            .onError {
                ShelfMainVM.setEditing(false)
                getStatusComponent().showCustom().submit()
                ToastUtils.showNonEmpty(it.message)
            }
            .fetch()
    }

    fun loadShelfPage(pageFlag: String) {
        ShelfApi.instance.getShelfBooks()
            .withUrl(routeName)
            .params(pageFlag)
            .onStart {}
            .onSuccess {
                // Runs even when data is null, which clears pageFlag and sets hasMore to false,
                // stopping further paging.
                updatePageInfo(it.data)
                loadMoreData.setValueOnMain(it.data)
            }
            .onError {
                // Passes true because this is a later page, so earlier content is already shown.
                getViewInterface()?.onError(it, true)
            }
            .fetch()
    }

    fun loadShelfData(isRefresh: Boolean) {
        refreshRequested = isRefresh
        // Recorded when the call starts, not when the response arrives.
        lastRefreshTime = SystemClock.elapsedRealtime()
        // Kept so onStart can skip the loading state when cached data is already displayed.
        var localShelfBean: ShelfBean? = null

        viewModelScope.launch {
            // Show the locally cached shelf first unless this is a refresh
            if (!isRefresh) {
                localShelfBean = withContext(Dispatchers.IO) {
                    ShelfDataUtil.getLocalShelfData()
                }
                localShelfBean?.let {
                    shelfData.setValueOnMain(it)
                }
            }

            // Always asks for the first page with an empty cursor, whether or not this is a
            // refresh.
            ShelfApi.instance.getShelfBooks()
                .withUrl(routeName)
                .params("")
                .onStart {
                    // The full loading state appears only on a non-refresh load with no cached
                    // shelf to show.
                    if (!isRefresh && localShelfBean == null) {
                        getStatusComponent().showLoading().submit()
                    }
                }
                .onSuccess {
                    val data = it.data
                    if (data != null) {
                        updatePageInfo(it.data)

                        data.limitChapterNum?.let { limit ->
                            ShelfKvStore.limitChapterNum = limit.toInt()
                        }

                        // The merged shelf is published from the callback, and
                        // AppPrefs.markLoaded(true) follows it.
                        ShelfDataUtil.mergeServerLocalBooks(data) { merged ->
                            shelfData.setValueOnMain(merged)
                            AppPrefs.markLoaded(true)
                        }

                        // Uses 27 when the server omits limitNum.
                        ShelfDataUtil.updateMaxShelfCount(data.limitNum ?: 27)
                    }
                    // Switches to content even when data is null.
                    getStatusComponent().showCustom().submit()
                }
                .onError {
                    // Tells the view whether shelfData holds anything, cached or loaded.
                    getViewInterface()?.onError(it, shelfData.value != null)
                }
                .fetch()
        }
    }

    /**
     * Where a book read just now moves to: the first position after the marketing books at the top.
     */
    fun getTopInsertPosition(cells: List<RecyclerCell<*>>): Int {
        // Cells whose data is not a ShelfBookInfo also stop the scan. For example, [marketing,
        // marketing, book] gives 2, all marketing gives size, and an empty list gives 0.
        val index = cells.indexOfFirst { (it.data as? ShelfBookInfo)?.isMarketingBook() != true }
        return if (index < 0) cells.size else index
    }

    fun updatePageInfo(data: ShelfBean?) {
        pageFlag = data?.pageFlag
        // True only when data is non-null and hasMore == 1.
        hasMore = data != null && data.hasMore == 1
    }

    fun updateBookInfoList(cells: List<RecyclerCell<*>>?) {
        // Cleared first so the list reflects only the given cells; null cells leave it empty, and
        // the empty list is still passed on.
        bookInfoList.clear()
        cells?.forEachIndexed { _, cell ->
            val cellClass = cell.cellClass
            // Takes only cells whose class is ShelfBookCover or a subclass of it.
            if (cellClass.isSubclassOf(ShelfBookCover::class.java)) {
                val book = cell.data as? ShelfBookInfo
                if (book != null && !book.isMarketingBook) {
                    bookInfoList.add(book)
                }
            }
        }
        ShelfDataUtil.updateShelfBookList(bookInfoList)
    }

    fun getViewInterface(): ShelfView? {
        return EventCallbacks.getEventCallback(this)
    }

    override fun bindEvents() {
        EventCallbacks.clearEventCallback(this)
    }
}
