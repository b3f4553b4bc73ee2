/*
 * Builds the recycler cell lists for a store channel page from store API responses: loadChannel
 * fetches the first page and loadMore fetches each following page, and both hand the data to
 * applyData, which filters columns by mode, tags items and publishes cells to columnsData on
 * refresh or moreColumnsData when paging. Between pages the VM keeps columnOffset, itemCount and
 * lastColumn, so a page whose first column continues the previous page's last column is appended
 * to it instead of opening a new column. loadChannel has to run before loadMore, because
 * loadMore's page flag and moduleId come from state that applyData stored. Loading, retry and
 * error callbacks reach the RequestCallback bound through bindView.
 */
package com.dz.business.store.vm

import androidx.lifecycle.StateLiveData
import androidx.lifecycle.LifecycleOwner
import store.network.StoreApi
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.vm.PageVM
import com.dz.business.store.data.ChannelTagBean
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.data.StoreData
import com.dz.business.store.ui.component.BookStyleSingle1Comp
import com.dz.business.store.ui.component.ColumnGuessLikeGroupComp
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.onStart
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.view.recycler.RecyclerCell
import app.event.vm.EventCallbacks
import app.event.vm.EventHost
import app.event.vm.RequestCallback
import helper.ActivityHelper
import state.ObservableState
import java.util.UUID

class StoreChannelVM : PageVM<RouteIntent>(), EventHost<RequestCallback> {
    val columnsData = ObservableState<List<RecyclerCell<*>>>()
    val moreColumnsData = ObservableState<List<RecyclerCell<*>>>()
    val rankTagData = ObservableState<ChannelTagBean>()
    var tagCode: String? = null
    /**
     * Set from the response's hasMore flag and true only when that flag equals 1; loadChannel
     * resets it to false before each request.
     */
    var hasMore = false
    /**
     * Running item count of a column that continues across merged pages; it is handed to
     * dispatchColumnItems for the merged column and reset to 0 once a page holds more than that
     * one column or no merge happened.
     */
    private var itemCount = 0
    /**
     * Final column of the last page that had columns; it drives both the merge check in applyData
     * and resolvePageFlag.
     */
    private var lastColumn: StoreColumn? = null
    var merged = false
    /**
     * Only the value 1 means single mode, which changes which templates filterColumns keeps and
     * stops dividers being added between columns.
     */
    var mode = 0
    val isSingleMode: Boolean get() = mode == 1
    /**
     * Index of the next column across all loaded pages; a merged column is reported at
     * columnOffset - 1, the index of the column it continues.
     */
    private var columnOffset = 0
    var rankPosition = 0
    var items: List<RecyclerCell<*>> = ArrayList()
    val pendantData= StateLiveData<OperationBean?>()
    //moduleId值
    private var moduleId: String = ""
    var sourceId: String = ""
    var sourceTag: String = ""

    /**
     * Sends the previous page's pageFlag only when its last column is of type newGuessYouLike or
     * uses one of the listed templates; otherwise loadMore sends null.
     */
    private fun resolvePageFlag(): String? {
        if (lastColumn?.type == "newGuessYouLike" ||
            (lastColumn?.template == "13" ||
                    lastColumn?.template == "15" ||
                    lastColumn?.template == "16" ||
                    lastColumn?.template == "23" ||
                    lastColumn?.template == "25")
        ) {
            return lastColumn?.pageFlag
        } else {
            return null
        }
    }

    /**
     * Single mode keeps only the listed templates, while the other mode drops five of them, so
     * rank2 and 23 appear in both modes; a null list gives null.
     */
    fun filterColumns(list: List<StoreColumn>?): List<StoreColumn>? {
        if (isSingleMode) {
            return list?.filter {
                it.template == "pushBookColumn2" ||
                        it.template == "13" ||
                        it.template == "15" ||
                        it.template == "16" ||
                        it.template == "pushBookColumn4" ||
                        it.template == "rank2" ||
                        it.template == "23"
            }
        } else {
            return list?.filter {
                it.template != "pushBookColumn2" &&
                        it.template != "13" &&
                        it.template != "15" &&
                        it.template != "16" &&
                        it.template != "pushBookColumn4"
            }
        }
    }

    /**
     * Tells the UI whether cells are already showing, so loading and error handling can tell a
     * first load from a reload.
     */
    fun hasLoadedItems(): Boolean {
        return !columnsData.getValue().isNullOrEmpty()
    }

    fun findUi(): RequestCallback? = EventCallbacks.getEventCallback(this)
    fun getUi() = findUi()

    override fun bindView(owner: LifecycleOwner, listener: RequestCallback) {
        EventCallbacks.observeEvent(this, owner, listener)
    }

    override fun bindEvents() {
        EventCallbacks.clearEventCallback(this)
    }

    /**
     * Empties the paging list before publishing items, so observers of moreColumnsData do not keep
     * the previous page.
     */
    fun publishItems() {
        moreColumnsData.setValue(ArrayList())
        columnsData.setValue(items)
    }

    fun updatePendant(result: StoreData) {
        pendantData.setValueOnMain(result.pendant)
    }

    /**
     * The paging state is reset inside onResponse, just before applyData, so a refreshed page
     * starts at offset 0 and can never merge with the column of an older page.
     */
    fun loadChannel(channelId: String,refresh: Boolean=false) {
        if (refresh){
            columnsData.setValue(arrayListOf())
            moreColumnsData.setValue(arrayListOf())
        }
        hasMore = false
        merged = false
        StoreApi.get().getStoreDefault()
            .setChannelId(channelId)
            .setRankTagCode(tagCode)
            .setNeedChannel(false)
            .applySex()
            .applyPersonalize()
            .onStart {
                getUi()?.onLoading(hasLoadedItems())
            }.onResponse {
                columnOffset = 0
                itemCount = 0
                lastColumn = null
                applyData(channelId, it.data,true)
                getUi()?.onRetry()
            }.onError {
                getUi()?.onError(it, hasLoadedItems())
            }.fetch()
    }

    /**
     * Unlike loadChannel it has no onStart, so no loading callback fires while a further page is
     * fetched.
     */
    fun loadMore(channelId: String) {
        StoreApi.get().getPersonalStore().setChannelId(channelId).setRankTagCode(tagCode)
            .setNeedChannel(false).setPageFlag(resolvePageFlag()).setModuleId(moduleId).applySex().applyPersonalize()
            .onResponse {
                applyData(channelId, it.data, false)
            }.onError {
                getUi()?.onError(it, hasLoadedItems())
            }.fetch()
    }

    fun applyData(channelId: String, data: StoreData?, isRefresh: Boolean) {
        data?.run {
            val newTags = rankTag?.tagList
            val heldRankTag= rankTagData.getValue()
            // Rank tags are taken only while no tag list is held. The chosen tag is the one
            // matching tagCode, else the first with isDefault == 1, else the first; for example
            // tags a (0) and b (1) with tagCode null select b.
            if (heldRankTag?.tagList.isNullOrEmpty()){
                newTags?.let { it ->
                    if (it.isEmpty()){ return@let }
                    val tag = tagCode?.let { code -> it.firstOrNull { tag ->  tag.code == code } } ?: (it.firstOrNull { tag -> tag.isDefault == 1 }?:it.first())
                    tagCode = tag.code
                    rankTagData.setValue(data.rankTag)
                }
            }

            // hasMore and moduleId are overwritten by every response, even one whose columns are
            // all filtered out.
            this@StoreChannelVM.hasMore = data.hasMore == 1
            this@StoreChannelVM.moduleId = data.moduleId
            val itemDatas = filterColumns(columnList)
            val cells = ArrayList<RecyclerCell<*>>()
            // An empty page still publishes an empty list, but it returns before lastColumn is
            // updated, so the next page's merge check compares against the older column.
            if (itemDatas.isNullOrEmpty()) {
                if (isRefresh){
                    columnsData.setValue(cells)
                }else{
                    moreColumnsData.setValue(cells)
                }
                return
            }
            // Each item gets its column's id and title plus a new random itemDataId on every
            // response.
            itemDatas.forEach { column ->
                column.items?.forEach { item ->
                    item.outColumnId = column.id
                    item.outColumnName = column.title
                    item.itemDataId = UUID.randomUUID().toString()
                }
            }
            merged = false
            if (!isRefresh) {
                val firstColumn = itemDatas.first()
                // Merging requires the same id and type as the last column, with type
                // newGuessYouLike, or type sj with template 4.
                if (firstColumn.id == lastColumn?.id && (firstColumn.type == lastColumn?.type) && (lastColumn?.type == "newGuessYouLike" || (lastColumn?.type == "sj" && lastColumn?.template == "4"))) {
                    Logger.d("栏目需要合并",
                        "id相同 且（type为猜你喜欢 或 （type为书籍 且 模型是竖N)"
                    )
                    //id相同 且（type为猜你喜欢 或 （type为书籍 且 模型是竖N)
                    merged = true
                    // Adds the previous column's size to the running count; for example a previous
                    // column of 8 items with itemCount 0 gives 8.
                    itemCount += lastColumn!!.items!!.size
                    StoreColumnCells.dispatchColumnItems(
                        "nsc",
                        channelId,
                        sourceTag,
                        columnOffset - 1,
                        sourceId,
                        firstColumn,
                        itemCount
                    )
                    // Every merged item gets a divider, then a single-book cell when it has no
                    // nested items or a group cell when it has some.
                    firstColumn.items?.forEach { item ->
                        cells.add(StoreColumnCells.createBookDividerCell())
                        if (item.items.isNullOrEmpty()) {
                            cells.add(RecyclerCell<ColumnItem>().apply {
                                setCellClass(BookStyleSingle1Comp::class.java)
                                setData(item)
                            })
                        } else {
                            cells.add(RecyclerCell<ColumnItem>().apply {
                                setCellClass(ColumnGuessLikeGroupComp::class.java)
                                setData(item)
                            })
                        }
                    }
                    cells.add(StoreColumnCells.createRoundBottomCell())
                }
                // A new first column that has items is separated from the previous page by a
                // divider.
                if (!merged && !firstColumn.items.isNullOrEmpty()) {
                    cells.add(StoreColumnCells.createColumnDividerCell())
                }
            }
            itemDatas.forEachIndexed { index, column ->
                // The first column was already merged into the previous page
                if (merged && index == 0) return@forEachIndexed
                StoreColumnCells.dispatchColumnItems(
                    "nsc",
                    channelId,
                    sourceTag,
                    columnOffset,
                    sourceId,
                    column
                )
                StoreColumnCells.buildColumnCells(channelId, sourceTag, sourceId, columnOffset, column, cells)
                // Dividers go only between columns, never after the last one, and only for a
                // column with items or of type reading.
                if (!isSingleMode && index < itemDatas.size - 1 && (!column.items.isNullOrEmpty() || column.type == "reading")) {
                    cells.add(StoreColumnCells.createColumnDividerCell())
                }
                // The offset advances for every built column, even one without items.
                columnOffset++
            }
            // Read before publishing, as the fragment clears merged when it takes the page.
            if (!merged || itemDatas.size > 1) itemCount = 0
            // The activity is told that data arrived before the cells are published.
            activity?.run { ActivityHelper.onDataLoaded(this) }
            if (isRefresh) {  columnsData.setValue(cells) }
            else {  moreColumnsData.setValue(cells) }
            // Saved last so that the next loadMore derives its page flag and merge check from this
            // page's final column.
            lastColumn = itemDatas.last()
        }
    }
}
