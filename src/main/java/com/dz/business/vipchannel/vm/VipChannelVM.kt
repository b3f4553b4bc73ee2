/*
 * Loads the VIP channel page and turns its columns into recycler cells, publishing the first page
 * on firstPageList and each later page on morePageList. loadData fetches the channel, resets the
 * paging fields and binds the result as a first page, which also builds the VIP purchase cell and
 * the countdown. loadMore needs the channelId and moduleId stored by an earlier bind, and sends a
 * page flag taken from the last column shown. currentColumn carries the last column across pages,
 * so a page whose first column has the same id and type is appended to it instead of starting a
 * new block. Loading, success and errors reach the view through getView().
 */
package com.dz.business.vipchannel.vm

import app.vipchannel.VipChannelApi
import app.event.vm.EventHost
import com.dz.business.base.vm.event.VmEventListener
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.recharge.data.RechargeCountdownBean
import com.dz.business.base.vm.PageVM
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.ui.component.BookStyle1Comp
import com.dz.business.store.ui.component.BookStyleSingle1Comp
import com.dz.business.store.ui.component.ColumnGuessLikeGroupComp
import com.dz.business.store.vm.StoreColumnCells
import com.dz.business.vipchannel.data.VipChannelData
import com.dz.business.vipchannel.ui.component.ColumnVipComp
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.onStart
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.view.recycler.RecyclerCell
import state.ObservableState
import java.util.UUID

class VipChannelVM : PageVM<RouteIntent>(), EventHost<VmEventListener> {
    /**
     * Running total of items in columns that were continued across pages; passed to
     * dispatchColumnItems on each merge and reset to 0 by handleChannelSuccess.
     */
    private var itemCount = 0
    /**
     * Counts columns, not requests: it goes up once per column built, starts at 1 when the
     * purchase cell is present and is reset to 0 on a fresh load. Example: purchase cell plus 3
     * columns gives indices 1, 2, 3 and leaves 4.
     */
    private var pageIndex = 0
    /**
     * Changed only when a page merges: 1 after a vipRankBook column, 2 after any other merged
     * type.
     */
    var layoutType = 1
        private set
    private var channelId = ""
    private var channelName = ""
    private var sourceId = "0"
    private var moduleId = ""

    /**
     * Set true when a page continued the previous column; this class clears it only in setShow.
     * While true, the general column loop skips index 0 of every bound page.
     */
    var merged = false
    /**
     * Last column of the last bound page that had columns; compared with the next page's first
     * column and read by resolvePageFlag.
     */
    private var currentColumn: StoreColumn? = null
    var pageCount = 0
    var svipValid = false
        private set
    var hasMore = false
        private set
    var cachedItems: List<RecyclerCell<*>> = mutableListOf()

    val firstPageList = ObservableState<List<RecyclerCell<*>>>()
    val morePageList = ObservableState<List<RecyclerCell<*>>>()

    val payTextData = ObservableState<String>()
    val countdownData = ObservableState<RechargeCountdownBean?>()

    /**
     * A fresh load: handleChannelSuccess clears the paging state before binding, so this also
     * serves as refresh.
     */
    fun loadData() {
        VipChannelApi.getApi()
            .fetchVipChannel()
            .onStart {
                // Set before notifyDataState so the view sees the request as in flight while the
                // loading page may show.
                requesting = true
                notifyDataState()
            }
            .onResponse {
                requesting = false
                handleChannelSuccess(it)
            }
            .onError {
                requesting = false
                handleLoadError(it)
            }.doRequest()
    }

    /**
     * No onStart here, so requesting stays unchanged during a more-page request, and no loading
     * page is shown.
     */
    fun loadMore() {
        VipChannelApi.getApi()
            .fetchChannelList()
            .withChannelId(channelId)
            .withNeedChannel(false)
            .withPageFlag(resolvePageFlag())
            .withModuleId(moduleId)
            .withSex()
            .withPersonalize()
            .onResponse {
                handleMoreSuccess(it)
            }
            .onError {
                handleFetchError(it)
            }.doRequest()
    }

    /**
     * retry true binds a first page (purchase cell, countdown, firstPageList); false binds a
     * following page that may continue the previous column and goes to morePageList. A null data
     * does nothing and publishes nothing.
     */
    fun bindChannelData(
        channelId: String,
        data: VipChannelData?,
        retry: Boolean,
    ) {
        data?.let { channelData ->
            hasMore = channelData.hasMore == 1
            // Stored for the next loadMore request.
            moduleId = channelData.moduleId.orEmpty()
            val cellList = mutableListOf<RecyclerCell<*>>()
            if (retry) {
                // Null when the purchase page is missing or not valid, so publishing it clears any
                // countdown shown.
                val newData =
                    channelData.svipRechargeListPage?.takeIf { it.isValid }?.let {
                        RechargeCountdownBean().apply {
                            showCountdown = it.showCountdown
                            countdownExpireTime = it.countdownExpireTime
                            countdownDesc = it.countdownDesc
                        }
                    }
                countdownData.setValueOnMain(newData)
                // The purchase cell, when present, is always the first cell of the first page, and
                // column indices then start at 1.
                channelData.svipRechargeListPage?.let {
                    pageIndex = 1
                    svipValid = it.isValid

                    val cell = RecyclerCell<Any>()
                    cell.setCellClass(ColumnVipComp::class.java)
                    cell.setActionListener2(object : ColumnVipComp.ActionListener2 {
                        override fun onPayButtonTextChanged(payText: String) {
                            payTextData.setValueOnMain(payText)
                        }
                    })
                    // The purchase data also carries the channel so the cell can use it.
                    it.channelData = channelData.channel
                    it.isNewData = true
                    cell.setData(it)
                    cellList.add(cell)
                } ?: run {
                    // No purchase page: the floating pay button and the tall header are turned
                    // off.
                    svipValid = false
                }
            }
            channelData.columnList?.let { columnList ->
                if (columnList.isNotEmpty()) {
                    // Each item is tagged with its column's id and title and a fresh random id, so
                    // the same book gets a new itemDataId on every bind.
                    columnList.forEach { column ->
                        if (column.items != null) {
                            for (item in column.items.orEmpty()) {
                                item.outColumnId = column.id
                                item.outColumnName = column.title
                                item.itemDataId = UUID.randomUUID().toString()
                            }
                        }
                    }
                    if (!retry) {
                        // The first column of a new page may continue the last column of the previous page
                        val firstColumn = columnList.first()
                        // Merge only when the new page starts with the column the last page ended
                        // with (same id and type) and that type is one that continues.
                        if (firstColumn.id == currentColumn?.id && firstColumn.type == currentColumn?.type) {
                            when {
                                // Ranking and guess-like columns continue; a book column continues
                                // only with template 4.
                                currentColumn?.type == "newGuessYouLike" || currentColumn?.type == "vipRankBook" -> {
                                    true
                                }
                                currentColumn?.type == "sj" && currentColumn?.template == "4" -> {
                                    true
                                }
                                else -> null
                            }?.let {
                                Logger.d(
                                    "栏目需要合并",
                                    "id相同 且（type为猜你喜欢 或 （type为书籍 且 模型是竖N)"
                                )
                                merged = true
                                // Example: the previous column had 10 items and itemCount was 0,
                                // so the continued column is dispatched with 10.
                                itemCount += currentColumn!!.items!!.size
                                // Uses pageIndex - 1, the index already given to the column being
                                // continued.
                                StoreColumnCells.BUILDER.dispatchColumnItems(
                                    "mainvip",
                                    channelId,
                                    sourceId,
                                    pageIndex - 1,
                                    channelName,
                                    firstColumn,
                                    itemCount
                                )
                                // Ranking items: a thin divider, then a BookStyle1Comp cell, for
                                // each item.
                                if (firstColumn.type == "vipRankBook") {
                                    layoutType = 1
                                    firstColumn.items?.forEachIndexed { _, item: ColumnItem ->
                                        cellList.add(
                                            StoreColumnCells.BUILDER.createThinDividerCell()
                                        )
                                        val cell = RecyclerCell<Any>()
                                        cell.setCellClass(BookStyle1Comp::class.java)
                                        cell.setData(item)
                                        cellList.add(cell)
                                    }
                                } else {
                                    // Other merged items: a divider before each, a group cell when
                                    // the item has sub-items, else a single-book cell, and a
                                    // rounded bottom cell closes the block.
                                    layoutType = 2
                                    firstColumn.items?.forEachIndexed { _, item: ColumnItem ->
                                        cellList.add(
                                            StoreColumnCells.BUILDER.createBookDividerCell()
                                        )
                                        if (!item.items.isNullOrEmpty()) {
                                            val cell = RecyclerCell<Any>()
                                            cell.setCellClass(ColumnGuessLikeGroupComp::class.java)
                                            cell.setData(item)
                                            cellList.add(cell)
                                        } else {
                                            val cell = RecyclerCell<Any>()
                                            cell.setCellClass(BookStyleSingle1Comp::class.java)
                                            cell.setData(item)
                                            cellList.add(cell)
                                        }
                                    }
                                    cellList.add(
                                        StoreColumnCells.BUILDER.createRoundBottomCell()
                                    )
                                }
                            }
                        }
                        // When not continuing, a divider separates this page's first column from
                        // the previous page's tail, but only if that column has items.
                        if (!merged) {
                            firstColumn.let {
                                if (!it.items.isNullOrEmpty()) {
                                    cellList.add(StoreColumnCells.BUILDER.createColumnDividerCell())
                                }
                            }
                        }
                    }
                    // Every column is built here except a merged first column, whose cells were
                    // added above.
                    columnList.forEachIndexed { index, column ->
                        if (!merged || index != 0) {
                            column.positionType = 1
                            StoreColumnCells.BUILDER.dispatchColumnItems(
                                "mainvip",
                                channelId,
                                sourceId,
                                pageIndex,
                                channelName,
                                column
                            )
                            StoreColumnCells.BUILDER.buildColumnCells(
                                channelId,
                                sourceId,
                                channelName,
                                pageIndex,
                                column,
                                cellList
                            )
                            // Dividers go between columns, never after the last; a reading column
                            // gets one even with no items.
                            if (index < columnList.size - 1) {
                                if (!column.items.isNullOrEmpty() || column.type == "reading") {
                                    cellList.add(StoreColumnCells.BUILDER.createColumnDividerCell())
                                }
                            }
                            pageIndex++
                        }
                    }

                    if (retry) {
                        firstPageList.setValueOnMain(cellList)
                    } else {
                        morePageList.setValueOnMain(cellList)
                    }

                    // Remembered only when the page had columns, so an empty page leaves the merge
                    // target unchanged.
                    currentColumn = columnList.last()
                    return
                }
            }

            // No columns: the first page holds just the purchase cell if any, and a following page
            // publishes an empty list.
            if (retry) {
                firstPageList.setValueOnMain(cellList)
                return
            }
            morePageList.setValueOnMain(cellList)
        }
    }

    /**
     * Only continuing column types send their page flag; for any other type, or before any column
     * was bound, the request carries null.
     */
    private fun resolvePageFlag() = when (currentColumn?.type) {
        "newGuessYouLike", "vipRankBook" -> currentColumn?.pageFlag
        else -> null
    }

    /**
     * True only when the first page published a non-empty list.
     */
    fun hasFirstPageData(): Boolean {
        val list = firstPageList.value
        return !(list.isNullOrEmpty())
    }

    private fun notifyDataState() {
        // The full loading page shows only while there is no first page to keep on screen.
        if (!hasFirstPageData()) getView()?.onLoading()
    }

    /**
     * Paging state is cleared before binding so the new first page does not merge with columns
     * from an earlier load.
     */
    private fun handleChannelSuccess(data: HttpResponseModel<VipChannelData>) {
        pageIndex = 0
        itemCount = 0
        currentColumn = null
        // Without a channel the ids from the previous load are kept.
        if (data.data?.channel != null) {
            channelId = data.data?.channel?.channelId ?: ""
            channelName = data.data?.channel?.channelName ?: ""
        }
        bindChannelData(channelId, data.data, true)
        getView()?.onDataLoaded(false)
    }

    private fun handleMoreSuccess(data: HttpResponseModel<VipChannelData>) {
        bindChannelData(channelId, data.data, false)
    }

    /**
     * The second argument lets the view keep the current list instead of a full error page when a
     * first page exists.
     */
    private fun handleLoadError(exception: RequestException) {
        getView()?.onError(
            exception,
            hasFirstPageData()
        )
    }

    /**
     * Same reporting as a first-load failure, judged by whether a first page is shown.
     */
    private fun handleFetchError(exception: RequestException) {
        getView()?.onError(
            exception,
            hasFirstPageData()
        )
    }

    /**
     * Clears the more-page list first, then republishes the saved cells as the first page, so
     * observers rebuild from the cache alone.
     */
    fun resetLists() {
        morePageList.setValueOnMain(mutableListOf())
        firstPageList.setValueOnMain(cachedItems)
    }


    /* The names the VIP channel page (VipChannelFragment) reaches this view model by. */

    private var requesting = false

    /** How far the list has scrolled, in px; the page keeps it to fade its top bar. */
    var rvScrollY = 0

    /** The list cells the page saved when its view went away. */
    var curCellList: List<RecyclerCell<*>>?
        get() = cachedItems
        set(value) {
            // A null assignment is stored as an empty list, so the getter never returns null.
            cachedItems = value ?: mutableListOf()
        }

    val cellDataList: List<RecyclerCell<*>>?
        get() = cachedItems

    val rvCellsRefresh: ObservableState<List<RecyclerCell<*>>>
        get() = firstPageList

    val rvMoreCells: ObservableState<List<RecyclerCell<*>>>
        get() = morePageList

    val buyText: ObservableState<String>
        get() = payTextData

    fun restoreSavedCells() = resetLists()

    fun mRefresh() = loadData()

    fun mLoadMore() = loadMore()

    fun isRequesting(): Boolean = requesting

    fun hasMore(): Boolean = hasMore

    /** The floating pay button is offered while the VIP purchase column is on the page. */
    fun isShowPayBtn(): Boolean = svipValid

    /** The page starts with the tall VIP purchase header, so the top bar fades in further down. */
    fun isScreenWithMagic(): Boolean = svipValid

    /** true: the new page's first column continued the last one, so the page replaces its tail cells. */
    fun isShow(): Boolean = merged

    /**
     * The only place this class clears merged.
     */
    fun setShow(show: Boolean) {
        merged = show
    }
}
