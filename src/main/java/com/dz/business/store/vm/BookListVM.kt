/*
 * Loads two paged lists from StoreApi, a column list (request 1125) and a book list (request
 * 1126), and publishes each page into an observable state along with its scene and a has-more
 * flag. Each request goes through start, success and error handlers, which call the view's
 * onPageEnter, onPageExit and onPageError. Both request paths share one pageFlag and one offset. A
 * scene other than LOAD resets them. A successful response stores the server's next pageFlag and
 * advances offset by the number of items received. This gives every item a trace SourceNode whose
 * position counts from the start of the current paging run.
 */
package com.dz.business.store.vm

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.store.intent.BookListIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.store.data.StoreBookListDetailItem
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.data.StoreRequest1125Data
import com.dz.business.store.data.StoreRequest1126Data
import com.dz.business.store.ui.scene.PageSceneEnum
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.TraceNodeResolver
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.network.requester.RequestException
import strings.nonNullString
import app.event.vm.EventHost
import store.network.StoreApi
import app.scene.PageSceneListener
import state.ObservableState

class BookListVM : PageVM<BookListIntent>(), EventHost<PageSceneListener> {

    /**
     * 栏目列表数据
     */
    val columnListLiveData = ObservableState<BookListData<List<StoreColumn>>>()

    /**
     * 书单列表数据
     */
    val bookListLiveData = ObservableState<BookListData<List<StoreBookListDetailItem>>>()

    /**
     * 首次进入时的书单接口返回数据
     */
    val bookListPageData = ObservableState<StoreRequest1126Data>()

    /**
     * Starts empty and is replaced after every successful response. Whichever request succeeded
     * last sets the cursor that the next request of either kind sends.
     */
    private var pageFlag: String? = ""//分页key（翻页）
    /**
     * Number of items received so far in the current paging run. A first page of 10 items gets
     * positions 0–9 and leaves offset at 10, so the next LOAD page starts at 10.
     */
    private var offset: Int = 0//位置偏移

    /**
     * 请求书单列表
     */
    fun requestBookList(scene: PageSceneEnum) {
        // Any scene except LOAD, such as the first entry or a refresh, starts again from the first
        // page.
        if (scene != PageSceneEnum.LOAD) {
            pageFlag = ""
            offset = 0
        }
        StoreApi.get().getRequest1126().setCollectionId(
            nonNullString(intent?.collectionId)
        )
            .setPageFlag(nonNullString(pageFlag))
            .onStart {
                onBookListStart(this, scene)
            }
            .onSuccess {
                onBookListSuccess(this, scene, it)
            }.onError {
                onBookListError(this, scene, it)
            }.fetch()
    }


    /**
     * 请求栏目列表
     */
    fun requestColumnList(scene: PageSceneEnum) {
        if (scene != PageSceneEnum.LOAD) {
            pageFlag = ""
            offset = 0
        }
        // Column id and sex come from the page intent; without an intent, a null value is passed
        // to each setter.
        StoreApi.get().getRequest1125()
            .setColumnId(nonNullString(intent?.columnId))
            .setSex(intent?.sex)
            .setPageFlag(nonNullString(pageFlag))
            .onStart {
                onColumnListStart(this, scene)
            }.onSuccess {
                onColumnListSuccess(this, scene, it)
            }.onError {
                onColumnListError(this, scene, it)
            }.fetch()

    }

    private fun onColumnListStart(vm: BookListVM, scene: PageSceneEnum) {
        vm.getView()?.onPageEnter(scene)
    }

    private fun onColumnListSuccess(
        vm: BookListVM,
        scene: PageSceneEnum,
        it: HttpResponseModel<StoreRequest1125Data>
    ) {
        // With no data, nothing is published and the paging state is unchanged, but onPageExit is
        // still called.
        it.data?.let {
            vm.pageFlag = nonNullString(it.pageFlag)
            vm.columnListLiveData.value =
                BookListData(scene, it.hasMore == 1, it.columnList?.toMutableList())
            // Each column gets position offset + index. With offset 10, the third column on this
            // page is numbered 12.
            it.columnList?.forEachIndexed { index, item ->
                vm.setColumnItemSourceNodes(vm.offset + index, item)
            }
            // A null column list adds 0, so the next page reuses the same base.
            vm.offset += it.columnList?.size ?: 0
        }
        vm.getView()?.onPageExit(scene)
    }

    private fun onColumnListError(
        vm: BookListVM,
        scene: PageSceneEnum,
        it: RequestException
    ) {
        vm.getView()?.onPageError(it, scene)
    }

    private fun onBookListStart(vm: BookListVM, scene: PageSceneEnum) {
        vm.getView()?.onPageEnter(scene)
    }

    private fun onBookListSuccess(
        vm: BookListVM,
        scene: PageSceneEnum,
        it: HttpResponseModel<StoreRequest1126Data>
    ) {
        it.data?.let { data ->
            vm.pageFlag = nonNullString(data.pageFlag)
            // toMutableList makes a new list, so removing the header book below does not change
            // data.books.
            val dataList = data.books?.toMutableList()
            // Only the first entry (CREATE) publishes the full response, whose first book the header
            // shows, so the list starts after it. Refreshes and later pages leave bookListPageData unchanged.
            if (scene == PageSceneEnum.CREATE) {
                vm.bookListPageData.value = data
                // Does nothing when the list is empty.
                dataList?.removeFirstOrNull()
            }
            vm.bookListLiveData.value =
                BookListData(scene, data.hasMore == 1, dataList)
            // Nodes are built from data.books, which includes the header book removed above. On
            // CREATE with 5 books, the list holds 4, positions 0–4 are assigned, and offset
            // becomes 5, so the first listed book has position 1.
            data.books?.forEachIndexed { index, item ->
                vm.setBookSourceNode(vm.offset + index, item)
            }
            vm.offset += data.books?.size ?: 0
        }
        vm.getView()?.onPageExit(scene)
    }

    private fun onBookListError(
        vm: BookListVM,
        scene: PageSceneEnum,
        it: RequestException
    ) {
        vm.getView()?.onPageError(it, scene)
    }

    //region  SourceNode

    private fun setColumnItemSourceNodes(index: Int, item: StoreColumn) {
        // Columns with a null or empty item list get no nodes. Each item records its column's
        // position and its own index within that column.
        item.items?.takeIf { it.isNotEmpty() }?.forEachIndexed { idx, storeItem ->
            val sourceNode = SourceNode()
            // Origin and channel name are fixed values here, and channel id and position are left
            // empty; column and content fields come from the data.
            sourceNode.origin = "subnsc"
            sourceNode.channelId = ""
            sourceNode.channelPos = ""
            sourceNode.channelName = "书单推荐"
            sourceNode.columnId = item.id ?: ""
            sourceNode.columnPos = index.toString()
            sourceNode.columnName = item.title ?: ""
            sourceNode.contentId = storeItem.id ?: ""
            sourceNode.contentPos = idx.toString()
            sourceNode.contentName = storeItem.title ?: ""
            sourceNode.logId = storeItem.bigDataDotInfoVo?.logId ?: ""
            sourceNode.expId = storeItem.bigDataDotInfoVo?.expId ?: ""
            sourceNode.strategyId = storeItem.bigDataDotInfoVo?.strategyId ?: ""
            sourceNode.strategyName = storeItem.bigDataDotInfoVo?.strategyName ?: ""
            storeItem.sourceNode = sourceNode
        }
    }

    private fun setBookSourceNode(index: Int, item: StoreBookListDetailItem) {
        val sourceNode = SourceNode()
        // Channel and column fields are copied from the source node resolved from the page intent.
        // When there is no intent, or nothing resolves, they are built from null through
        // nonNullString.
        val originNode = intent?.let { TraceNodeResolver.getSourceNode(it) }
        sourceNode.origin = nonNullString(originNode?.origin)
        sourceNode.channelId = nonNullString(originNode?.channelId)
        sourceNode.channelPos = nonNullString(originNode?.channelPos)
        sourceNode.channelName = nonNullString(originNode?.channelName)
        sourceNode.columnId = nonNullString(originNode?.columnId)
        sourceNode.columnPos = nonNullString(originNode?.columnPos)
        sourceNode.columnName = nonNullString(originNode?.columnName)
        // Content fields come from the book itself, and the position is its place in the paging
        // run.
        sourceNode.contentId = nonNullString(item.bookId)
        sourceNode.contentPos = index.toString()
        sourceNode.contentName = nonNullString(item.bookName)
        sourceNode.logId = item.bigDataDotInfoVo?.logId ?: ""
        sourceNode.expId = item.bigDataDotInfoVo?.expId ?: ""
        sourceNode.strategyId = item.bigDataDotInfoVo?.strategyId ?: ""
        sourceNode.strategyName = item.bigDataDotInfoVo?.strategyName ?: ""
        item.sourceNode = sourceNode
    }

    //endregion

    override fun getView(): PageSceneListener? {
        return super.getView()
    }

    override fun bindEvents() {
        super.bindEvents()
    }

    override fun bindUiState(owner: LifecycleOwner, view: PageSceneListener) {
        super.bindUiState(owner, view)
    }

    /**
     * The scene in refresh tells observers which kind of request produced the data. data may be
     * null when the response had no list.
     */
    data class BookListData<T>(
        val refresh: PageSceneEnum,
        val hasMore: Boolean,
        val data: T?
    )
}
