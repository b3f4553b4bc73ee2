/*
 * Loads reading records page by page and deletes records by id. loadRecords keeps a pageFlag
 * cursor and a refresh flag. Its error path uses that flag to choose between a full error state
 * and a toast. Deletion success is reported through deletedIdsLiveData only when the server
 * confirms it, and the status component is returned to the custom view after either outcome.
 */
package com.dz.business.shelf.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.shelf.data.ReadRecordBean
import com.dz.business.shelf.data.ReadRecordDeleteBean
import com.dz.business.shelf.network.ShelfApi
import com.dz.foundation.network.RequestHelper
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.toast.ToastUtils
import app.event.vm.EventHost
import app.event.vm.RequestCallback
import state.ObservableState

class RecordReadVM : PageVM<RouteIntent>(), EventHost<RequestCallback> {
    val readRecordLiveData = ObservableState<ReadRecordBean>()
    val deletedIdsLiveData = ObservableState<List<String>>()
    /**
     * Written at the start of each loadRecords call, so a second call overwrites it before the
     * first call finishes.
     */
    var refresh: Boolean = false

    /** Whether the load in flight (or last finished) is a first-page refresh. */
    val isRefresh: Boolean
        get() = refresh
    var pageFlag: String? = null
    var hasMore: Boolean = false

    fun loadRecords(refresh: Boolean = true) {
        this.refresh = refresh
        // A refresh resets the cursor to an empty string, while a later page sends the pageFlag
        // from the last success.
        if (refresh) pageFlag = ""
        RequestHelper.onError(
            RequestHelper.onSuccess(
                RequestHelper.onStart(ShelfApi.get().readRecord().setPageFlag(pageFlag)) {
                    // Only a refresh replaces the page with the loading state.
                    showLoadingIfRefresh(refresh, this)
                }
            ) {
                response -> onReadRecordSuccess(this, response)
            }
        ) { e -> onLoadError(this, refresh, e) }.execute()
    }

    private fun onLoadError(
        vm: RecordReadVM,
        isRefresh: Boolean,
        e: RequestException
    ) {
        // The view is always told first. A refresh error then shows the error state, while a
        // paging error only toasts.
        vm.getView()?.onError(e, vm.hasRecords())
        if (isRefresh) vm.statusComponent.showError(e).submit()
        else ToastUtils.showNonEmpty(e.message)
    }

    fun hasRecords(): Boolean {
        // Reads the last stored bean, which holds only the most recent page.
        val userReadRecordVos = readRecordLiveData.value?.userReadRecordVos
        return !userReadRecordVos.isNullOrEmpty()
    }

    private fun showLoadingIfRefresh(refresh: Boolean, vm: RecordReadVM) {
        if (refresh) vm.statusComponent.showLoading().submit()
    }

    private fun onReadRecordSuccess(
        vm: RecordReadVM,
        response: HttpResponseModel<ReadRecordBean>,
    ) {
        // pageFlag and hasMore keep their old values when data is null.
        response.data?.let { data ->
            vm.statusComponent.showCustom().submit()
            vm.pageFlag = data.pageFlag
            vm.hasMore = data.hasMore == 1
        }
        // Set even when data is null, in which case hasRecords then returns false.
        vm.readRecordLiveData.value = response.data
    }

    fun deleteRecords(list: List<String>) {
        RequestHelper.onError(RequestHelper.onSuccess(
            RequestHelper.onStart(ShelfApi.get().deleteReadRecords().setBookIdList(list)) {
                showDeleteLoading(this)
            }){
                response -> onDeleteSuccess(this, list, response)
            }){
                error -> onDeleteError(this, error)
            }.execute()
    }

    private fun showDeleteLoading(vm: RecordReadVM) {
        vm.statusComponent.showLoading().submit()
    }

    private fun onDeleteError(
        vm: RecordReadVM,
        error: RequestException
    ) {
        vm.statusComponent.showCustom().submit()
        ToastUtils.showNonEmpty(error.message)
    }

    private fun onDeleteSuccess(
        vm: RecordReadVM,
        list: List<String>,
        response: HttpResponseModel<ReadRecordDeleteBean>
    ) {
        // Restored before the outcome is checked, so the loading state ends on both branches.
        vm.statusComponent.showCustom().submit()
        val data = response.data
        // Only isDelete == 1 counts as success. The ids published are the requested list, not ones
        // returned by the server.
        if (data != null && data.isDelete == 1) {
            vm.deletedIdsLiveData.value = list
        } else {
            ToastUtils.showNonEmpty("删除失败")
        }
    }

}
