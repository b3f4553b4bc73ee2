/*
 * Backs the reader's chapter catalog screen: it requests catalog pages from ReaderApi, fills a
 * list of placeholder rows indexed by absolute chapter position, marks each row as the route
 * chapter, locally cached or not cached, and publishes the list through observable states,
 * reversed when descending order is selected. Cached status comes from a chapter DAO range query
 * whose ids collect in one set that both catalog loading and batch download read. Batch download
 * asks the server for chapter ids, drops the ids already cached, and then the inner handle
 * downloads the remaining chapters one at a time, each result starting the next one and updating
 * the progress state. Separately, the book is added to the shelf when the DAO shows it is not
 * already there and no shelf request is running.
 */
package com.dz.business.reader.vm

import data.migration.MigrationRepository
import androidx.lifecycle.viewModelScope
import app.shelf.ShelfCallback
import app.shelf.ShelfDataSource
import app.shelf.ShelfView
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.reader.intent.ReaderCatalogIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.reader.data.BatchLoadChapterData
import com.dz.business.reader.data.CatalogBookInfo
import com.dz.business.reader.data.CatalogInfoBaseBean
import com.dz.business.reader.data.Chapter
import com.dz.business.reader.load.ContentLoader
import com.dz.business.reader.load.LoadCallback
import com.dz.business.reader.load.LoadResult
import com.dz.business.repository.entity.BookEntity
import com.dz.business.track.trace.TraceNodeResolver
import com.dz.foundation.base.utils.LogHelper
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.onStart
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtils
import reader.catalog.ChapterItemBean
import com.dz.business.reader.load.DBHelper
import state.ObservableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.reader.request.LoadOneChapterParam
import app.reader.request.ReaderApi

class ReaderCatalogVM : PageVM<ReaderCatalogIntent>() {
    internal val bookInfoData = ObservableState<CatalogBookInfo>()
    internal val chapterListData = ObservableState<List<ChapterItemBean>>()
    internal val pageInfoData  = ObservableState<BatchBtnBean>()
    internal val downloadStateData = ObservableState<BatchLoadBean>()
    /**
     * Set from requestCatalog's start index, which may be null; while it is null, the row whose id
     * matches the route chapter id supplies its index.
     */
    private var currentChapterIndex: Int? = 0 //当前章节
    private var ascending = true //是不是正序
    /**
     * Becomes true in the shelf callback once a book has been selected, and from then on
     * autoAddShelfIfNeeded returns early.
     */
    private var downloadBusy = false //是否已通过批量下载加入书架
    internal var startIndex: Int = 0 //目录请求开始位置
    /**
     * This and endIndex hold the positions of the first and last chapters of the most recent
     * loaded page, which is the range passed to the cache query.
     */
    internal var cacheStartIndex: Int = 0 //缓存开始位置
    internal var endIndex: Int = 0
    /**
     * While this is true, startLoad records the chapter id but does not load it, so no result
     * arrives and the download chain stops.
     */
    private var batchEnabled: Boolean = false
    internal var refreshFlag = false
    internal var pageSize = 0
    /**
     * Taken from the book info offset, or 0 when it is absent, and added to a chapter's index to
     * get its row position in chapterItems.
     */
    internal var chapterOffset = 0
    private var batchTotal = 0
    private var newDownloadCount = 0
    /**
     * Counts chapters that were already cached plus every download result, whether it succeeded or
     * failed; newDownloadCount counts only successful downloads.
     */
    internal var downloadedCount = 0
    /**
     * Holds one row per chapter in ascending order; rows are placeholders until a page response
     * fills them by position.
     */
    private val chapterItems = mutableListOf<ChapterItemBean>()
    /**
     * Only grows in the shown code, so ids from earlier range queries stay in the set.
     */
    private var cachedChapterIds = mutableSetOf<String>() //本地已缓存的章节id
    /**
     * Counts page prefetch rounds; requestCatalogPage uses it both as a limit and as the
     * multiplier for the start offset.
     */
    private var requestCount = 0
    /**
     * True while a shelf request is running; the shelf callback clears it on selection or error.
     */
    private var loading = false


    /**
     * The explicit JVM name keeps the generated property getter from clashing with
     * getDownloadHandle below.
     */
    @get:JvmName("lazyDownloadHandle")
    private val downloadHandle by lazy {   DownLoadHandle()   }
    fun getDownloadHandle() = downloadHandle
    fun getDownloadStateData() = downloadStateData

    /**
     * An inner class, so it updates the view model's counters and progress state directly.
     */
    inner  class DownLoadHandle{
        private  val contentLoader  = ContentLoader()
        /**
         * The head of this list is the next chapter to download, and each finished chapter is
         * removed by id.
         */
        private var pendingChapterIds : MutableList<String> = ArrayList()// 用来记录批量下载待下载的章节
        private  var currentChapterId: String = ""

        /**
         * onResult switches to the main dispatcher, so progress updates and the next startLoad run
         * on the main thread.
         */
        private val loadCallback = object : LoadCallback {
            override fun onLoading() {
                LogHelper.log("批量下载", "$currentChapterId 开始下载")
            }

            override fun onResult(loadResult: LoadResult) {
                viewModelScope.launch(Dispatchers.Main) {
                    onChapterLoaded(loadResult)
                }
            }

            override fun onComplete() {
            }
        }
        fun getPendingChapterIds() = pendingChapterIds
         fun setPendingChapterIds(data: MutableList<String>){
          pendingChapterIds =  data
        }
        // 公共方法，用于启动加载
        fun startLoad(bookId: String,chapterId: String) {

            // The id is recorded before the batch check, so onChapterLoaded removes this id and
            // looks it up when its result arrives.
            currentChapterId = chapterId
            if(isBatchEnabled())return
            contentLoader.loadChapterContent(LoadOneChapterParam(
                bookId,
                 chapterId
            ),loadCallback)
        }

        /**
         * Handles one download result. Example: 10 batch ids, 4 already cached, so the count
         * starts at 4; the first successful download makes it 5 downloaded and 1 new. The chapter
         * is then removed from the pending list and its row is updated.
         */
        fun onChapterLoaded(loadResult: LoadResult){//更新页面展示的状态，和更新下一个下载需要实现的章节
            downloadedCount += 1
            if (loadResult.isSuccess) {
                newDownloadCount += 1
            }
            pendingChapterIds.remove(currentChapterId)
            LogHelper.log("批量下载", "$currentChapterId 下载完成，已下载个数：$downloadedCount  新下载个数：$newDownloadCount")
            // Searches the published list, which may be reversed, so the index sent with the
            // progress is a display position.
            val chapterItemBean = chapterListData.value
              ?.let { list -> list.withIndex().firstOrNull { it.value.chapterId == currentChapterId } }
              ?.let { indexedValue -> indexedValue.index to indexedValue.value }
            val chapterIndex = chapterItemBean?.first
            val chapterItem = chapterItemBean?.second
            downloadStateData.setValue(
                BatchLoadBean(
                    batchTotal,
                    downloadedCount,
                    newDownloadCount,
                    chapterItem?.apply {
                        // apply changes the shared row object in place. The chapter being read
                        // gets 1 even if its download failed; other rows get 2 on success and 3 on
                        // failure.
                        readType = (
                            if (this.chapterIndex == getRouteIntent()?.chapterIndex) 1
                            else if( loadResult.isSuccess ) 2
                            else  3)
                    },
                    chapterIndex
                )
            )//  更新ui 的状态
            // Moves on to the new head of the pending list, so the chain ends once every id has
            // been removed.
            if (pendingChapterIds.isNotEmpty()){
                val bookId = getRouteIntent()?.bookId
                startLoad(bookId!!, pendingChapterIds[0])
              // 继续进行下载
            }
        }
    }
    /**
     * Receives the shelf request outcome: a selected book marks the download as having added the
     * book and is pushed to the shelf data source's observable entity.
     */
    private val batchDownloadCallback: ShelfCallback = object : ShelfCallback() {
        override fun onBookSelected(bookInfo: BookEntity) {
            downloadBusy = true
            loading = false
            ShelfDataSource.getInstance().observeBookEntity().setValue(bookInfo)
        }

        override fun onStart() {
            loading = true
        }

        override fun onError(e: RequestException) {
            loading = false
        }
    }

    fun getCacheStartIndex() = cacheStartIndex

    fun setCacheStartIndex(index: Int) {
        cacheStartIndex = index
    }

    fun isBatchEnabled() = batchEnabled

    fun isAscending() = ascending

    fun isRefreshFlag() = refreshFlag

    fun getStartIndex() = startIndex

    fun getEndIndex() = endIndex

    fun getBookInfoData() = bookInfoData

    fun getChapterListData() = chapterListData

    fun getPageInfoData() = pageInfoData

    fun getChapterOffset() = chapterOffset

    fun getNewDownloadCount() = newDownloadCount

    /**
     * Example: chapter index 5 with an offset of 2 gives row position 7.
     */
    fun getChapterPosition(data: Chapter): Int {
        return data.getIndex() + chapterOffset
    }

    fun getCurrentChapterIndex() = currentChapterIndex

    // 目录列表中第一章的章节id
    fun getFirstChapterId(): String? {
        if (chapterItems.isEmpty()) return null
        return chapterItems.first().chapterId
    }

    /**
     * Rebuilds the rows as total placeholders, each built with its own position i; a total of 0
     * leaves the list empty.
     */
    fun resetChapterItems(total: Int) {
        chapterItems.clear()
        for (i in 0 until total) {
            chapterItems.add(
                ChapterItemBean(null, null, i, 3, 0)
            )
        }
    }

    fun setCurrentChapterIndex(data: Int?) {
        currentChapterIndex = data
    }

    fun setEndIndex(index: Int) {
        endIndex = index
    }

    fun setNewDownloadCount(data: Int) {
        newDownloadCount = data
    }

    fun setPageSize(data: Int) {
        pageSize = data
    }


    fun setBatchEnabled(data: Boolean) {
        batchEnabled = data
    }

    fun setRefreshFlag(flag: Boolean) {
        refreshFlag = flag
    }

    //-----------api相关--------------
    fun requestCatalog(startIndex: Int?, toastText: String?) {
        currentChapterIndex = startIndex
        var chapterId = getRouteIntent()?.chapterId
        if (getRouteIntent()?.isFromBookDetail == true || chapterItems.isNotEmpty()){
             chapterId = null
        }

        ReaderApi.getApi().getCatalogInfo()
            .setCatalogParams(
                getRouteIntent()?.bookId!!,
                startIndex,
                toastText,
                chapterId, //首次请求才有
                null,
                pageSize
            )
            .onStart {
                // The full loading state is shown only before any list has been published; later
                // page loads keep the current list on screen.
                if (chapterListData.value == null) showLoadingStatus()
            }
            .onResponse { onCatalogResponse(startIndex, chapterId, it) }
            .onError { onCatalogError(it) }
            .doRequest()
    }

    /**
     * Prefetches the catalog in slices. Example: 300 rows gives index 101, so the requests start
     * at 0, 101 and 202; after the third response requestCount is 2 and the chain stops.
     */
    fun requestCatalogPage(index: Int) {
        //先请求两次加载2页的数据
        if(requestCount>2)return

        ReaderApi.getApi().getCatalogInfo()
            .setCatalogParams(
                getRouteIntent()?.bookId!!,
                requestCount*index,
                null,
                null,
                index,
                pageSize
            )
            .onResponse { onCatalogPageLoaded(index,it) }
            .doRequest()

    }

    /**
     * Fills rows for one prefetched slice, skipping any chapter whose position is past the current
     * row count. It does not republish the list, so the changes appear the next time the list is
     * set.
     */
    private fun onCatalogPageLoaded(index: Int, it: HttpResponseModel<CatalogInfoBaseBean>) {
        it.data?.let { baseBean ->
            viewModelScope.launch {
                val galleryVoList = baseBean.chapterList
                if (!galleryVoList.isNullOrEmpty()){
                    // The cache query must finish before the loop below, because the loop reads
                    // cachedChapterIds to choose each row's state.
                    cacheStartIndex = getChapterPosition(galleryVoList.first())//缓存开始位置
                    endIndex = getChapterPosition(galleryVoList.last())//缓存结束位置
                    queryChapterCache(cacheStartIndex,endIndex)

                    galleryVoList.forEach { chapter ->
                        if (getChapterPosition(chapter) < chapterItems.size) {
                            chapterItems[getChapterPosition(chapter)].apply {
                                chapterId = chapter.chapterId
                                chapterName = chapter.chapterName
                                chapterIndex = chapter.index
                                hasLock = chapter.hasLock
                                val state = when {
                                    chapter.chapterId == getRouteIntent()?.chapterId -> {
                                        if (currentChapterIndex==null){
                                            currentChapterIndex = chapter.index
                                        }
                                        1
                                    }

                                    cachedChapterIds.contains(chapter.chapterId) ->
                                        2

                                    else -> 3
                                }
                                readType = state
                            }
                        }
                    }
                }
                // Each response schedules the next slice until two extra requests have been made.
                if (requestCount<2){
                    requestCount++
                    requestCatalogPage(index)
                }
            }
        }

    }

////--------------页面状态相关----------------

    private fun showLoadingStatus() {
        statusComponent.loading()
            .submit()
    }

    /**
     * Applies a catalog response. The batch button info is set only when a chapter id was sent,
     * which means only on the first request. The row count follows the book's total chapter count
     * and grows to cover the last returned chapter.
     */
    private fun onCatalogResponse( startIndex: Int?, chapterId: String?,it: HttpResponseModel<CatalogInfoBaseBean>) {
        it.data?.let { baseBean ->
            this@ReaderCatalogVM.startIndex = startIndex?:0
            baseBean.bookInfo?.let {
                bookInfoData.setValue(it)
                chapterOffset = it.offset?:0
            }
            chapterId?.let {
                pageInfoData.setValue(
                    BatchBtnBean(

                    baseBean.supportBatch?.let { supportBatch -> supportBatch==1 }
                        ?:false,

                    baseBean.title))
            }

            // Example: the book reports 80 chapters, but the last returned chapter is at position
            // 89, so the list is sized to 90 rows.
            var totalChapter = baseBean.bookInfo?.getTotalChapterNum() ?: 0
            val chapterList = baseBean.chapterList
            if (!chapterList.isNullOrEmpty()) {
                val chapterLastPosition = getChapterPosition(chapterList.last())
                if ((chapterLastPosition + 1) > totalChapter){
                    totalChapter = chapterLastPosition + 1
                }
            }

            // Rows are rebuilt only when the count changes, so rows filled by earlier pages
            // survive a same-sized response.
            if (chapterItems.size != totalChapter) {
                resetChapterItems(totalChapter)
            }
            viewModelScope.launch {
                val loadedChapters = baseBean.chapterList
                if (!loadedChapters.isNullOrEmpty()){
                    // 处理章节缓存
                    cacheStartIndex = getChapterPosition(loadedChapters.first())//缓存开始位置
                    endIndex = getChapterPosition(loadedChapters.last())//缓存结束位置
                    LogHelper.log("catalogRequest","查询缓存范围 $cacheStartIndex - $endIndex")
                    queryChapterCache(cacheStartIndex, endIndex)

                    LogHelper.log("catalogRequest","查询缓存完毕")

                    // 更新章节数据状态
                    loadedChapters.forEach { chapter ->
                        chapterItems[getChapterPosition(chapter)].apply {
                            this.chapterId = chapter.chapterId
                            chapterName = chapter.chapterName
                            chapterIndex = chapter.index
                            hasLock = chapter.hasLock
                            // The route chapter gets 1 before the cache check, so it shows as
                            // current even when it is cached; cached chapters get 2 and others get
                            // 3.
                            val state = when {
                                chapter.chapterId == getRouteIntent()?.chapterId -> {
                                    if(currentChapterIndex==null){
                                 currentChapterIndex = chapter.index
                                 }
                                    1
                                }
                                cachedChapterIds.contains(chapter.chapterId) ->
                                    2
                                else -> 3
                            }
                            readType = state
                        }
                    }
                }

                // Descending order publishes a reversed copy, so chapterItems itself always stays
                // in ascending order; ascending order publishes the live list.
                val displayData = if (ascending) {
                    chapterItems
                } else {
                    val newList = mutableListOf<ChapterItemBean>()
                    newList.addAll(chapterItems)
                    newList.reverse()
                    newList
                }
                chapterListData.setValue(displayData)
                // Starts the prefetch chain only once, for catalogs longer than 50 rows, in slices
                // of a third plus one. Example: 120 rows gives slices of 41.
                if(requestCount == 0 &&chapterItems.size>50){
                    requestCatalogPage(chapterItems.size / 3 + 1)
                }
            }
        }
        // Runs right after the coroutine is launched, without waiting for the cache query or the
        // list update.
        statusComponent.showContent().submit()
    }

    /**
     * Suspends on the IO dispatcher for the DAO range query and then adds each returned non-null
     * cid to the shared set.
     */
    private suspend fun queryChapterCache(startIndex: Int, endIndex: Int){
        LogHelper.log("catalogRequest","开始查找本地缓存")

        // 统一在 IO 线程中执行数据库操作
        val cacheList = withContext(Dispatchers.IO) {

            MigrationRepository.getChapterDao().queryChapterRange(
                getRouteIntent()?.bookId ?: "",
                startIndex,
                endIndex
            )
        }

        // 处理缓存结果
        if (!cacheList.isNullOrEmpty()) {
            cacheList.forEach { chapter ->
                chapter?.cid?.let { cachedChapterIds.add(it) }
            }
        }

        LogHelper.log("catalogRequest","已有缓存章节=$cachedChapterIds")
    }

    /**
     * A full error state appears only when nothing has been shown yet; otherwise a toast is shown
     * so the current list stays in place.
     */
    private fun onCatalogError(it: RequestException) {

        if (chapterListData.value == null) { //加载失败，需要显示状态
            statusComponent.showError(it)
                .setIconRes(1)
                .setStyle(2)
                .submit()
        } else {
            ToastUtils.show("当前网络欠佳，滑动重新尝试")
        }
    }

    /**
     * Returns an empty string when there is no route intent or trace node, or when the node
     * produces no JSON.
     */
    fun buildTrackJson(contentId: String?, contentName: String?): String {
        val intent = getRouteIntent() ?: return ""
        val node = TraceNodeResolver.getSourceNode(intent) ?: return ""
        return node.apply {
            setContentId(contentId)
            setContentName(contentName)
        }.toJson() ?: ""
    }

    /**
     * A missing book record or a null flag counts as not on the shelf; only a flag of 1 returns
     * true.
     */
    private suspend fun bookIsOnShelf(bookId: String): Boolean {
        val bookDaoWrapper = withContext(Dispatchers.IO) {
            MigrationRepository.getBookDao().findBook(
                bookId
            )
        }
        var bookIsShelf: Int? = bookDaoWrapper?.add_to_shelf
        return bookIsShelf == 1

    }

    /**
     * Does nothing while a shelf request is running, after a batch download has already added the
     * book, or when the book id is missing or empty.
     */
    fun autoAddShelfIfNeeded() {
        if (loading || downloadBusy) return
        val bookId = bookInfoData.value?.getBookId()?.takeIf { it.isNotEmpty() } ?: return
        val chapterId = getRouteIntent()?.chapterId
        MainScope().launch{
            val bookIsOnShelf = withContext(Dispatchers.IO) {
                bookIsOnShelf(bookId)
            }
            LogHelper.log("ReaderCatalog", "checkAutoAddShelf  bookIsOnShelf=$bookIsOnShelf")

            if (bookIsOnShelf) return@launch
            autoAddToShelf(bookId, chapterId)
        }
    }

    /**
     * Null ids are sent as empty strings, and the result comes back through batchDownloadCallback.
     */
    private fun autoAddToShelf(requestBookId: String?,requestChapterId: String?){
        val bookInfo = bookInfoData.value
        ShelfView
            .get()?.requestBookAction(
                requestBookId.orEmpty(),
                requestChapterId.orEmpty(),
                buildTrackJson(requestBookId,bookInfo?.getBookName().orEmpty()),
                "批量下载加入",
                batchDownloadCallback
            )

    }

     fun  startBatchDownload(requestChapterId: String){
    val bookId = getRouteIntent()?.bookId
    ReaderApi.getApi().getBatchLoadChapter()
        .setBatchLoadParams(bookId!!, requestChapterId)
        .onStart { this.showLoadingStatus() }
        .onResponse { onBatchLoadResult(it)}
        .onError { onBatchLoadError(it) }
        .doRequest()
    }

    /**
     * Prepares a batch download. It resets the counters, stores the server's id list as the
     * pending list, counts cached ids as already downloaded, removes them, and starts the first
     * remaining chapter. Example: 10 ids with 4 cached shows 4 of 10 and leaves 6 pending.
     */
    private fun onBatchLoadResult(it: HttpResponseModel<BatchLoadChapterData>) {
        statusComponent.showContent().submit()
        it.data?.let { batchData ->
            if (batchData.status == 1) {
                val chapterIds = batchData.chapterIdList
                if (!chapterIds.isNullOrEmpty()){
                    downloadedCount = 0
                    newDownloadCount = 0
                    batchTotal = chapterIds.size
                    // The pending list and chapterIds are the same list object, so the removal
                    // below also changes chapterIds.
                    downloadHandle.setPendingChapterIds(chapterIds)//设置需要下载的列表
                    viewModelScope.launch{
                        // The cache query covers the batch range reported by the server, with 0
                        // used for either end when it is missing.
                        queryChapterCache(batchData.startIndex?:0,batchData.endIndex?:0)
                        val needDownloadIds = mutableListOf<String>()
                        var localDownloadCount = 0
                        for (chapterId in downloadHandle.getPendingChapterIds()) {
                            if (cachedChapterIds.contains(chapterId)) {
                                localDownloadCount += 1
                                needDownloadIds.add(chapterId)
                            }
                        }
                        downloadHandle. getPendingChapterIds() .removeAll(needDownloadIds)  //过滤掉已经下载过的
                        if (downloadHandle. getPendingChapterIds().isEmpty()){
                            ToastUtils.show("已下载")
                        }else{//有需要下载的章节
                        downloadedCount = localDownloadCount
                        //更新界面
                        LogHelper.log("批量下载","需要下载章节总数：$batchTotal")
                        // The first progress update carries no row and no index, because no
                        // chapter has finished yet.
                        downloadStateData.setValue(BatchLoadBean(
                         batchTotal,
                         downloadedCount,
                         newDownloadCount,
                         null,
                         null
                        ))
                        //开始下载
                        downloadHandle.startLoad(getRouteIntent()?.bookId!!,chapterIds[0])
                    }
                    }
                } else {
                    ToastUtils.show("暂无可下载章节")
                }
            } else {
               // Any status other than 1 shows the server's message, or a fallback text when the
               // message is empty.
               if(batchData.msg.isNullOrEmpty()){
                    ToastUtils.show("暂无可下载章节")
                }else{
                   ToastUtils.show(batchData.msg)
               }
            }
        }
    }


    /**
     * Restores content after the loading state that onStart showed, and asks the user to tap to
     * retry.
     */
    private fun onBatchLoadError(it: RequestException) {
        ToastUtils.show("当前网络欠佳，点击重新尝试")
        statusComponent.showContent().submit()
    }


    /**
     * Flips the order and raises refreshFlag without republishing the list; the new order takes
     * effect on the next catalog response.
     */
    fun toggleAscending() {
        ascending = !ascending
        refreshFlag = true
    }



}
