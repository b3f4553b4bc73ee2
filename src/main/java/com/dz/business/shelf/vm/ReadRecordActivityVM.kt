/*
 * Drives the reading-record page. requestData fetches pages of records, publishing the first page
 * through recordsData and later pages through moreRecordsData, with pageFlag as the cursor between
 * them. records holds only the user's selected entries; deleteReadRecords turns them into book ids
 * for the delete call and then reloads the first page. needRefresh goes up when a delete starts
 * and goes down when a delete fails or a first-page load returns data or fails. editMode is copied
 * onto each fetched record so new items match the page's current mode.
 */
package com.dz.business.shelf.vm

import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.EventCallback
import com.dz.business.base.vm.event.EventCallbackHolder
import com.dz.business.shelf.data.UserReadRecordVo
import com.dz.business.shelf.network.ReadRecordRequest
import com.dz.business.shelf.network.ShelfApi
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.onStart
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.toast.ToastManager

import livedata.CommLiveData

class ReadRecordActivityVM : PageVM<RouteIntent>(), EventCallbackHolder<ReadRecordActivityVM.ReadRecordCallback> {
    val recordsData = CommLiveData<List<UserReadRecordVo>>()
    val moreRecordsData = CommLiveData<List<UserReadRecordVo>>()
    /**
     * Cursor returned by the server; it is sent only on load-more, while first-page loads send
     * null to start over.
     */
    private var pageFlag: String? = null
    var needRefresh: Boolean = false
    var hasMore: Boolean = false
    var records: MutableList<UserReadRecordVo> = mutableListOf()
        private set
    private var currentRequest: ReadRecordRequest? = null
    var editMode: Boolean = false
    var pushConfig: OperationBean? = null
    var deleteSuccess: Boolean = false

    fun loadMore() {
        requestData(true, false)
    }

    /**
     * 删除阅读记录
     */
    fun deleteReadRecords() {
        val bookIds = mutableListOf<String>()
        // Records without a bookId are skipped, so the request may carry fewer ids than there are
        // selected records.
        records.forEach { r -> r.bookId?.let { bookIds.add(it) } }
        ShelfApi.get().deleteReadRecords().setBookIdList(bookIds)
            .onStart {
                statusPoster.loading().post()
                needRefresh = true
            }.onResponse {
                // Success is posted here, in the other branch and on error, to close the loading
                // state opened in onStart.
                statusPoster.success().post()
                if (it.data?.isDelete == 1) {
                    deleteSuccess = true
                    // Reloads the first page with loading shown and replaces the selection with an
                    // empty list.
                    refreshRecords()
                } else {
                    ToastManager.showToast("删除失败")
                    needRefresh = false
                }
            }.onError {
                statusPoster.success().post()
                ToastManager.showToast(it.message)
                needRefresh = false
            }.doRequest()
    }

    /**
     * 清空已选中的阅读记录
     */
    fun clearRecords() {
        records.clear()
    }

    /**
     * 更新选中状态
     */
    fun updateSelection(data: UserReadRecordVo) {
        if (data.isSelected) {
            records.add(data)
        } else {
            records.remove(data)
        }
    }

    fun refreshRecords(isShowLoading: Boolean? = true) {
        // The selection starts empty; an isShowLoading of null counts as false.
        records = mutableListOf()
        requestData(false, isShowLoading == true)
    }

    fun toggleEditMode() {
        editMode = !editMode
    }

    fun requestData(isLoadMore: Boolean, isShowLoading: Boolean) {
        // Cancels any in-flight load so a late response from an older request cannot overwrite
        // newer data.
        currentRequest?.cancel()
        currentRequest = ShelfApi.get().readRecord().setPageFlag(if (isLoadMore) pageFlag else null)
            .onStart {
                if (!isLoadMore && isShowLoading) {
                    statusPoster.loading().post()
                }
            }.onResponse {
                if (!isLoadMore) {
                    statusPoster.success().post()
                }
                it.data?.let { data ->
                    pageFlag = data.pageFlag
                    // The server flags more pages with 1; any other value, including null, ends
                    // paging.
                    hasMore = data.hasMore == 1
                    pushConfig = data.pushConfOpera
                    data.userReadRecordVos?.forEach { it.editMode = editMode }
                    if (isLoadMore) {
                        moreRecordsData.setData(data.userReadRecordVos)
                    } else {
                        recordsData.setData(data.userReadRecordVos)
                        needRefresh = false
                    }
                }
            }.onError {
                // Tells the registered callback, if any, which kind of load ended with this
                // failure.
                eventCallback?.onLoadComplete(isLoadMore)
                if (isLoadMore) {
                    ToastManager.showToast(it.message)
                } else {
                    statusPoster.error(it).post()
                    needRefresh = false
                }
            }
        currentRequest?.doRequest()
    }

    interface ReadRecordCallback : EventCallback {
        fun onLoadComplete(loadMore: Boolean)
    }
}
