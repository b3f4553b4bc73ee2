/*
 * Loads the columns of a common channel and turns them into recycler cells in columnsData, driving
 * statusComponent through loading, content, empty and error states. Each loadData increments
 * requestId and captures the new value; the companion handlers compare it with the current id and
 * drop callbacks from any older request, so only the latest call changes state. Rank tags are
 * taken only while none are held, and the response's waterfall flag decides whether dividers go
 * between columns.
 */
package com.dz.business.store.vm

import store.network.StoreApi
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.store.intent.StoreCommonChannelIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.store.data.ChannelTagBean
import com.dz.business.store.data.StoreData
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.onStart
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.RecyclerCell
import state.ObservableState

class StoreCommonChannelVM : PageVM<StoreCommonChannelIntent>() {
    val columnsData = ObservableState<List<RecyclerCell<*>>>()
    val rankTagData = ObservableState<ChannelTagBean>()
    /**
     * Raw flag from the last response that had columns; it stays null until then, and only 1
     * counts as supported.
     */
    private var supportWaterfall: Int? = null
    // Callbacks of earlier requests are ignored
    private var requestId = 0L
    var tagCode: String? = null
    val isWaterfallSupported: Boolean
        get() = supportWaterfall == 1

    /**
     * requestId advances on every call, refresh or not, so a refresh also makes any earlier
     * request's callbacks stale.
     */
    fun loadData(refresh: Boolean = false) {
        val rid = ++requestId
        if (refresh) {
            columnsData.setValue(ArrayList())
        }
        StoreApi.get()
            .commonChannel()
            .setChannelId(intent?.channelId)
            .setRankTagCode(tagCode)
            .onStart {
                handleLoadStart(rid, this)
            }.onResponse {
                handleLoadSuccess(rid, this, it)
            }.onError {
                handleLoadError(rid, this, it)
            }.fetch()
    }

    private companion object {
        /**
         * Tag choice follows the same order as elsewhere: a tag matching tagCode, then isDefault
         * == 1, then the first tag.
         */
        private fun handleLoadSuccess(
            rid: Long, vm: StoreCommonChannelVM, response: HttpResponseModel<StoreData>
        ) {
            if (rid != vm.requestId) return
            val data = response.data
            if (data != null) {
                val newTags = data.rankTag?.tagList
                val heldRankTag= vm.rankTagData.getValue()
                if (heldRankTag?.tagList.isNullOrEmpty()){
                    newTags?.let { it ->
                        if (it.isEmpty()){ return@let }
                        val tag = vm.tagCode?.let { code -> it.firstOrNull { tag ->  tag.code == code } } ?: (it.firstOrNull { tag -> tag.isDefault == 1 }?:it.first())
                        vm.tagCode = tag.code
                        vm.rankTagData.setValue(data.rankTag)
                    }
                }
                val list = data.columnList
                // A null list, an empty list and null data all end the same way: empty cells and
                // the empty status with the same text.
                if (list.isNullOrEmpty()) {
                    val cells = ArrayList<RecyclerCell<*>>()
                    vm.columnsData.setValue(cells)
                    vm.statusComponent.showEmpty().setText("很抱歉没有更多书籍了~").submit()
                } else {
                    list.forEach {
                        it.items?.forEach { ii ->
                            ii.outColumnId = it.id
                            ii.outColumnName=it.title
                        }
                    }
                    val cells = ArrayList<RecyclerCell<*>>()
                    // Stored before the loop because isWaterfallSupported is read inside it.
                    vm.supportWaterfall = data.supportWaterfall
                    // The offset is the column index within this response alone; a missing
                    // channelId or title becomes an empty string, and the source tag is always
                    // empty.
                    list.forEachIndexed { offset, column ->
                        StoreColumnCells
                            .dispatchColumnItems(
                                "subnsc", vm.intent?.channelId ?: "", "", offset, vm.intent?.title ?: "",
                                column
                            )
                        StoreColumnCells
                            .buildColumnCells(vm.intent?.channelId ?: "", "",
                                vm.intent?.title ?: "", offset, column, cells)
                        // Without waterfall support a divider follows each column except the last.
                        if (!vm.isWaterfallSupported && offset < list.size - 1) {
                            cells.add(StoreColumnCells.createColumnDividerCell())
                        }
                    }
                    vm.columnsData.setValue(cells)
                    // The content status is shown only after the cells are set.
                    vm.statusComponent.showCustom().submit()
                }
            } else {
                vm.columnsData.setValue(ArrayList())
                vm.statusComponent.showEmpty().setText("很抱歉没有更多书籍了~").submit()
            }
        }

        private fun handleLoadError(
            rid: Long, vm: StoreCommonChannelVM, e: RequestException
        ) {
            // Errors from a superseded request are ignored, so they cannot replace the status of a
            // newer one.
            if (rid != vm.requestId) return
            vm.statusComponent.showError(e).submit()
        }

        private fun handleLoadStart(rid: Long, vm: StoreCommonChannelVM) {
            if (rid != vm.requestId) return
            vm.statusComponent.showLoading().submit()
        }
    }
}
