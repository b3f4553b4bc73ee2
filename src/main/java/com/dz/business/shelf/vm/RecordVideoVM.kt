/*
 * Pages a user's video read records from ShelfApi and deletes chosen ones, publishing results
 * through two ObservableStates for the page to observe. loadRecords keeps a paging cursor and
 * hasMore between calls. A refresh resets the cursor and drives the full-page loading and error
 * status, while a failed later page only shows a toast. Deleted ids reach selectedRecordIds only
 * after the server confirms the delete.
 */
package com.dz.business.shelf.vm

import androidx.lifecycle.LifecycleOwner
import app.event.vm.EventCallbacks
import app.event.vm.EventHost
import app.event.vm.RequestCallback
import com.dz.business.base.vm.PageVM
import com.dz.business.shelf.data.VideoUserReadRecordVo
import com.dz.business.shelf.network.ShelfApi
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.toast.ToastUtils
import state.ObservableState

class RecordVideoVM : PageVM<RouteIntent>(), EventHost<RequestCallback> {

    /**
     * Cursor sent with each page request: reset to an empty string on refresh and replaced by the
     * server's pageFlag after each success with data.
     */
    private var pageFlag: String? = null
    var hasMore: Boolean = false
        private set
    var isRefresh: Boolean = false
        private set

    val userReadRecordList = ObservableState<List<VideoUserReadRecordVo>>()
    val selectedRecordIds = ObservableState<List<String>>()


    /**
     * The published list holds only this response's records, not earlier pages; isRefresh tells
     * which kind of request produced it.
     */
    fun loadRecords(refresh: Boolean) {
        isRefresh = refresh
        if (refresh) {
            pageFlag = ""
        }
        ShelfApi.instance.getRecordVideo()
            .setPageFlag(pageFlag)
            .onStart {
                if (refresh) {
                    getStatusComponent().showLoading().submit()
                }
            }
            .onSuccess {
                val data = it.data
                // When data is null, pageFlag and hasMore keep their previous values and the
                // status is left unchanged.
                if (data != null) {
                    getStatusComponent().showCustom().submit()
                    pageFlag = data.pageFlag
                    hasMore = data.hasMore == 1
                }
                userReadRecordList.setValueOnMain(it.data?.userReadRecordVos)
            }
            .onError {
                // hasRecords() tells the view whether records are already on screen.
                getViewInterface()?.onError(it, hasRecords())
                if (refresh) {
                    getStatusComponent().showError(it).submit()
                } else {
                    ToastUtils.showNonEmpty(it.message)
                }
            }
            .fetch()
    }

    fun deleteRecords(list: List<String>) {
        ShelfApi.instance.deleteReadRecords()
            .setBookIdList(list)
            .onStart {
                getStatusComponent().showLoading().submit()
            }
            .onSuccess {
                getStatusComponent().showCustom().submit()
                val data = it.data
                // Only isDelete == 1 counts as success; a null body or any other value falls
                // through to the toast.
                if (data != null && data.isDelete == 1) {
                    selectedRecordIds.setValueOnMain(list)
                } else {
                    ToastUtils.showNonEmpty("\u5220\u9664\u5931\u8d25")
                }
            }
            .onError {
                getStatusComponent().showCustom().submit()
                ToastUtils.showNonEmpty(it.message)
            }
            .fetch()
    }

    /**
     * False before the first successful load, while the list is null, and for an empty page.
     */
    fun hasRecords(): Boolean {
        val list = userReadRecordList.value
        return list != null && list.isNotEmpty()
    }

    fun getViewInterface(): RequestCallback? {
        return EventCallbacks.getEventCallback(this)
    }

    override fun bindEvents() {
        EventCallbacks.clearEventCallback(this)
    }
}
