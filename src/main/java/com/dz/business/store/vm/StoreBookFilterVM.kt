/*
 * Drives a paged, filterable book list page. The first response, made while no filter state
 * exists, supplies the filter panel data: it is stored in filterLiveData and emitted as a leading
 * BookFilterComp cell. Later requests read the checked sex, category, sort and word-count options
 * back out of that state. A filter change from the panel resets to page 1 and reloads. Each
 * response is turned into a fresh list of cells published through listLiveData, with hasMore
 * copied for paging. Errors go to eventCallback, flagged by whether they came from a later page.
 */
package com.dz.business.store.vm

import com.dz.business.base.store.intent.BookFilterIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.store.data.ArithmeticBookEndVo
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.FilterBookBean
import com.dz.business.store.ui.component.BookEmptyComp
import com.dz.business.store.ui.component.BookFilterComp
import com.dz.business.store.ui.component.BookStyleSingle1Comp
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.TraceNodeResolver
import com.dz.foundation.network.onError
import com.dz.foundation.network.onSuccess
import com.dz.foundation.network.setStartCallback
import com.dz.foundation.ui.view.recycler.RecyclerCell
import app.event.vm.EventHost
import app.event.vm.RequestCallback
import state.ObservableState
import store.network.StoreApi

class StoreBookFilterVM : PageVM<BookFilterIntent>(), EventHost<RequestCallback> {

    var loading: Boolean = false
    var dataLoaded: Boolean = false
    /**
     * Copied from every successful response that carries data; null until then.
     */
    var hasMore: Int? = null

    /**
     * Because filterLiveData becomes non-null here, the reload sends filter flag 1 and does not
     * add the filter panel cell again.
     */
    val filterListener = object : BookFilterComp.FilterListener {
        override fun onFilterChanged(data: ArithmeticBookEndVo) {
            filterLiveData.setValue(data)
            page = 1
            loading = true
            loadBooks()
        }
    }
    val filterLiveData = ObservableState<ArithmeticBookEndVo?>()
    val listLiveData = ObservableState<List<RecyclerCell<*>>>()

    val items = mutableListOf<RecyclerCell<*>>()

    var page = 1

    /**
     * Running book position across pages, reset to -1 when page 1 starts so the first book gets 0.
     */
    private var bookIndex = -1

    /**
     * The second filter argument is 0 until filter state exists, then 1. Sex falls back to the
     * intent's sex parsed as an Int, which gives null if it is not numeric. Sort and word count
     * default to 0.
     */
    fun loadBooks() {
        StoreApi.get()
            .getBookFilter()
            .setFilterParams(
                intent?.channelId.orEmpty(),
                if (filterLiveData.getValue() == null) 0 else 1,
                getCheckedCategoryId().orEmpty(),
                getCheckedSex() ?: intent?.sex?.toIntOrNull(),
                getCheckedSort() ?: 0,
                getCheckedWordNum() ?: 0,
                intent?.title,
                page
            )
            .setStartCallback {
                // Only page 1 shows loading and resets the index. Later pages keep counting: if
                // page 1 held 20 books ending at 19, page 2 starts at 20.
                if(page==1){
                    statusComponent.showLoading().submit()
                    bookIndex = -1
                }
            }
            .onSuccess {
                val data = it.data
                if (data != null) {
                    dataLoaded = true
                    // Null when there is no intent; buildBookItem then fills the channel and
                    // column fields with empty strings.
                    val sourceNode = intent?.let { TraceNodeResolver.resolve(it) }
                    val list = ArrayList<RecyclerCell<*>>()
                    // The filter panel cell is produced only on the first response, while no
                    // filter state has been stored.
                    if (filterLiveData.getValue() == null) {
                        data.arithmeticBookEndVo?.let { vo ->
                            vo.sexVoList?.forEach { sex ->
                                sex.isCheck = sex.isDefault == 1
                            }
                            vo.maxCategoryRow = 2
                            vo.sourceNode = sourceNode
                            filterLiveData.setValue(vo)
                            val itemCell = RecyclerCell<ArithmeticBookEndVo>()
                            itemCell.cellClass = BookFilterComp::class.java
                            itemCell.data = vo
                            itemCell.actionListener = filterListener
                            list.add(itemCell)
                        }
                    }
                    data.bookList?.forEach { book ->
                        bookIndex++
                        val itemCell = RecyclerCell<ColumnItem>()
                        itemCell.cellClass = BookStyleSingle1Comp::class.java
                        itemCell.data = buildBookItem(book, sourceNode, bookIndex)
                        list.add(itemCell)
                    }
                    // An empty first page gets a BookEmptyComp cell; an empty later page adds
                    // nothing.
                    if (page == 1) {
                        if (data.bookList.isNullOrEmpty()) {
                            val itemCell = RecyclerCell<Any>()
                            itemCell.cellClass = BookEmptyComp::class.java
                            list.add(itemCell)
                        }
                    }
                    hasMore = data.hasMore
                    listLiveData.setValue(list)
                }
                // Runs even when data is null, so the loading state from page 1 is always
                // replaced.
                statusComponent.showCustom().submit()
            }
            .onError {
                statusComponent.showCustom().submit()
                // The boolean is true for any page after the first.
                eventCallback?.onError(it, page > 1)
            }.fetch()
    }

    private fun getCheckedSex(): Int? {
        return filterLiveData.getValue()
            ?.sexVoList
            ?.find { checked -> checked.isCheck == true }
            ?.sex
    }

    /**
     * The category list searched depends on the checked sex. No checked sex, or any value other
     * than the two constants, yields null, which is sent as an empty string.
     */
    private fun getCheckedCategoryId(): String? {
        return when (getCheckedSex()) {
            BookFilterComp.SEX_MALE -> filterLiveData.getValue()?.bookEndCategoryVo?.maleSubCategoryVoList?.find { checked -> checked.isCheck == true }?.id
            BookFilterComp.SEX_FEMALE -> filterLiveData.getValue()?.bookEndCategoryVo?.femaleSubCategoryVoList?.find { checked -> checked.isCheck == true }?.id
            else -> null
        }
    }

    private fun getCheckedSort(): Int? {
        return filterLiveData.getValue()
            ?.sortList
            ?.find { checked -> checked.isCheck == true }
            ?.sort
    }

    private fun getCheckedWordNum(): Int? {
        return filterLiveData.getValue()
            ?.wordNumList
            ?.find { checked -> checked.isCheck == true }
            ?.wordNum
    }

    /**
     * Builds a book cell's item and its trace node. Origin is always empty, and channel and column
     * fields come from the resolved intent node or are empty.
     */
    private fun buildBookItem(
        book: FilterBookBean,
        parentSourceNode: SourceNode?,
        i: Int
    ): ColumnItem {
        val item = ColumnItem(
            null,
            null,
            book.introduction,
            book.totalWordSize,
            book.readUv,
            null,
            null,
            book.comScore,
            book.bookId,
            book.coverWap,
            null,
            book.bookName,
            book.bookCoverTag,
            null,
            book.tags,
            null,
            null,
            null,
            book.bigDataDotInfoVo,
            book.shortTag
        )
        item.sourceNode = SourceNode().apply {
            origin = ""
            channelId = parentSourceNode?.channelId.orEmpty()
            channelPos = parentSourceNode?.channelPos.orEmpty()
            channelName = parentSourceNode?.channelName.orEmpty()
            columnId = parentSourceNode?.columnId.orEmpty()
            columnPos = parentSourceNode?.columnPos.orEmpty()
            columnName = parentSourceNode?.columnName.orEmpty()

            contentId = book.bookId.orEmpty()
            // Uses the running index, so positions continue across pages instead of restarting.
            contentPos = i.toString()
            contentName = book.bookName.orEmpty()

            // Reads the big-data info through the item, which holds the book's bigDataDotInfoVo
            // passed to the constructor.
            logId = item.bigDataDotInfoVo?.logId.orEmpty()
            expId = item.bigDataDotInfoVo?.expId.orEmpty()
            strategyId = item.bigDataDotInfoVo?.strategyId.orEmpty()
            strategyName = item.bigDataDotInfoVo?.strategyName.orEmpty()

            contentType = "book_detail"
        }
        return item
    }
}
