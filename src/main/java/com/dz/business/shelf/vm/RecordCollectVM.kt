/*
 * Drives a video shelf page. refreshData fetches the first page, loadMore fetches the page after
 * pageFlag, and deleteBooks sends chosen books and then applies the returned first page. Every
 * successful page passes through applyShelfData, which updates the cursor, shows the guide and
 * routes the bean by refresh flag. Load and refresh errors go to the view's onRequestError
 * together with whether first-page books exist, while delete errors only toast.
 */
package com.dz.business.shelf.vm

import com.dz.business.shelf.utils.showPushGuideDialog
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.shelf.data.VideoShelfBean
import com.dz.business.shelf.data.VideoShelfRequestBook
import com.dz.business.shelf.network.ShelfApi
import com.dz.foundation.network.RequestHelper
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.toast.ToastUtils
import app.event.vm.EventHost
import request.ShelfRequestCallback
import guide.GuideManager
import app.shelf.ShelfDataSource
import state.ObservableState

class RecordCollectVM : PageVM<RouteIntent>(), EventHost<ShelfRequestCallback> {
    /**
     * Set by refreshData and by a successful delete. hasBooks reads only this state.
     */
    val shelfLiveData = ObservableState<VideoShelfBean>()
    /**
     * Each loadMore result replaces the previous page here, so pages are not appended.
     */
    val historyLiveData = ObservableState<VideoShelfBean>()
    /**
     * Starts as null, so a loadMore before any page is applied sends null. Every applied page
     * overwrites it, refreshes included.
     */
    var pageFlag: String? = null
    /**
     * True only when the last applied page had hasMore == 1.
     */
    var hasMore: Boolean = false

    fun loadMore() {
        RequestHelper.onError(RequestHelper.onSuccess(ShelfApi.get().getVideoShelf().setPageFlag(pageFlag))
        {
            response -> onLoadMoreSuccess(this, response) } , {
                error -> onLoadMoreError(this, error)
        }).execute()
    }

    private fun onLoadMoreSuccess(vm: RecordCollectVM, response: HttpResponseModel<VideoShelfBean>) {
        response.data?.let { videoBean ->
            vm.applyShelfData(videoBean, false)
        }
    }

    private fun onLoadMoreError(vm: RecordCollectVM, error: RequestException) {
        // hasBooks tells the view whether first-page data is already present.
        vm.getView()?.onRequestError(error, vm.hasBooks())
    }

    private fun hasBooks(): Boolean {
        return !shelfLiveData.value?.bookshelfBooks.isNullOrEmpty()
    }


    fun applyShelfData(shelfBean: VideoShelfBean, isRefresh: Boolean) {
        pageFlag = shelfBean.pageFlag
        hasMore = shelfBean.hasMore == 1
        // Runs for every applied page, refresh or not, but only while an activity is present.
        activity?.let {
            GuideManager.show(it)
        }
        if (isRefresh) {
            shelfLiveData.value = shelfBean
        } else {
            historyLiveData.value = shelfBean
        }
    }

    fun deleteBooks(deleteBooks: List<VideoShelfRequestBook>) {
        RequestHelper.onError(RequestHelper.onSuccess(RequestHelper.onStart(ShelfApi.get().addVideoShelfBooks().setBookIdInfos(deleteBooks))
        {
            onDeleteStart(this)
        }) {  response ->
            onDeleteSuccess(this, deleteBooks, response)
        }) {  error ->
            onDeleteError(this, error)
        }.execute()
    }

    private fun onDeleteStart(vm: RecordCollectVM) {
        vm.statusComponent.showLoading().submit()
    }

    private fun onDeleteSuccess(
        vm: RecordCollectVM,
        books: List<VideoShelfRequestBook>,
        response: HttpResponseModel<VideoShelfBean>
    ) {
        // Restored before data is read, so the loading state ends even when data is null.
        vm.statusComponent.showCustom().submit()
        response.data?.let { videoBean ->
            vm.applyShelfData(videoBean, true)
            // A null bookId becomes an empty string, so the list keeps one entry per requested
            // book. For example, [a, null] gives [a, ""].
            val deleteBookIds = books.map { it.bookId ?: "" }
            // Publishes the removed ids through the shared ShelfDataSource book list for its other
            // observers.
            ShelfDataSource.get().observeBookList().setValueInternal(deleteBookIds)
            videoBean.showPushGuideDialog()
        }
    }

    private fun onDeleteError(vm: RecordCollectVM, error: RequestException) {
        vm.statusComponent.showCustom().submit()
        ToastUtils.showNonEmpty(error.message)
    }

    fun refreshData() {
        // No page flag is set, so this request always asks for the first page.
        RequestHelper.onError(RequestHelper.onSuccess(
            RequestHelper.onStart(
                ShelfApi.get().getVideoShelf()
            ) {
                showEmptyIfNone(this)
            }) {
                    response -> onFirstPageSuccess(this, response)
            }) {
                error -> onRefreshError(this, error) }.execute()
    }


    private fun showEmptyIfNone(vm: RecordCollectVM) {
        // Loading is shown only when the first-page state has no books.
        if (!vm.hasBooks()) vm.statusComponent.showLoading().submit()
    }

    private fun onFirstPageSuccess(
        vm: RecordCollectVM,
        response: HttpResponseModel<VideoShelfBean>
    ) {
        response.data?.let { videoBean ->
            vm.applyShelfData(videoBean, true)
        }
    }

    private fun onRefreshError(vm: RecordCollectVM, error: RequestException) {
        vm.getView()?.onRequestError(error, vm.hasBooks())
    }

}
