/*
 * Loads one column's book list and exposes it as recycler cells. requestList sends the column id
 * from the intent. On success it stores the raw response in lastData, turns the books into cells
 * with buildCells and publishes them through listData. Loading, success and errors are reported to
 * eventCallback along the way.
 */
package com.dz.business.store.vm

import app.event.vm.EventHost
import app.event.vm.RequestCallback
import com.dz.business.base.store.intent.CommonListIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.store.data.CommonItemBook
import com.dz.business.store.data.CommonListData
import com.dz.business.store.ui.component.BookStyleSingle4Comp
import com.dz.business.store.ui.component.ListDividerBookComp
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.onStart
import com.dz.foundation.network.execute
import com.dz.foundation.ui.view.recycler.RecyclerCell
import state.ObservableState
import store.network.StoreApi

/**
 * 栏目"更多"列表（1106）：按栏目 id 请求书籍，每本书一个 BookStyleSingle4Comp，书之间加分隔线。
 */
open class StoreCommonListVM : PageVM<CommonListIntent>(), EventHost<RequestCallback> {

    /**
     * Unset until the first response arrives; hasData reads it to decide how loading and errors
     * are shown.
     */
    val listData = ObservableState<List<RecyclerCell<*>>>()

    /** 最近一次返回的数据 */
    var lastData: CommonListData? = null
        private set

    fun hasData(): Boolean = !listData.getValue().isNullOrEmpty()

    fun requestList() {
        StoreApi.get().getCommonList()
            .setColumnId(intent?.columnId.orEmpty())
            .onStart {
                eventCallback?.onLoading(true)
                // The full-page loading state appears only while no list is shown, so a refresh
                // keeps the current list on screen.
                if (!hasData()) {
                    statusComponent.showLoading().submit()
                }
            }
            .onResponse {
                // lastData is set before listData, so an observer of listData that reads lastData
                // sees the same response.
                lastData = it.data
                listData.setValue(buildCells(it.data?.bookList))
                eventCallback?.onLoading(false)
                eventCallback?.onRetry()
            }
            .onError {
                // hasData tells the callback whether a list is already on screen.
                eventCallback?.onError(it, hasData())
            }
            .execute()
    }

    private fun buildCells(books: List<CommonItemBook>?): List<RecyclerCell<*>> {
        val cells = ArrayList<RecyclerCell<*>>()
        // Null books give an empty list. Each book gets its own source node, with contentPos set
        // to its zero-based index in the response.
        books?.forEachIndexed { index, book ->
            book.sourceNode = SourceNode().apply {
                origin = "nsc"
                columnId = intent?.columnId.orEmpty()
                columnName = intent?.title.orEmpty()
                contentId = book.bookId.orEmpty()
                contentName = book.bookName.orEmpty()
                contentPos = index.toString()
                contentType = "book_detail"
                logId = book.bigDataDotInfoVo?.logId.orEmpty()
                expId = book.bigDataDotInfoVo?.expId.orEmpty()
                strategyId = book.bigDataDotInfoVo?.strategyId.orEmpty()
                strategyName = book.bigDataDotInfoVo?.strategyName.orEmpty()
            }
            // A divider goes before every book except the first, so n books give 2n - 1 cells;
            // three books become book, divider, book, divider, book.
            if (index > 0) {
                cells.add(RecyclerCell<Any>().apply { setCellClass(ListDividerBookComp::class.java) })
            }
            cells.add(RecyclerCell<CommonItemBook>().apply {
                setCellClass(BookStyleSingle4Comp::class.java)
                setData(book)
            })
        }
        return cells
    }
}
