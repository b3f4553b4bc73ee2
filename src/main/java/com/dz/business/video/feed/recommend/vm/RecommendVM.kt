/*
 * Loads the recommend feed page by page and turns each response into PageItems for a listening
 * view. loadRecommend cancels any running request and, on refresh, resets the paging cursors
 * before fetching. A successful response goes through handleRecommendData, which stores the
 * cursors, replaces or extends pageItems and notifies the view in a fixed order. Operation and ad
 * config are published through ObservableState fields, and shareInfo is shared by every PageItem
 * built here. reportPageItemSource runs per exposed item to attach a source node and track the
 * exposure.
 */
package com.dz.business.video.feed.recommend.vm

import android.os.SystemClock
import recommend.RecommendApi
import recommend.RecommendFeedRequest
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.base.video.data.DrawAdvertConf
import com.dz.business.base.video.data.VideoListShareInfo
import com.dz.business.base.vm.PageVM
import com.dz.business.track.trace.SourceNode
import com.dz.business.video.data.PageItem
import com.dz.business.video.feed.recommend.data.RecommendBean
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.onEnd
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.onStart
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent
import app.event.vm.BaseListener
import app.event.vm.EventHost
import feed.PlaybackConfig
import state.ObservableState
import app.track.TrackEvents

class RecommendVM : PageVM<RouteIntent>(), EventHost<RecommendVM.RecommendView> {

    interface RecommendView : BaseListener {
        fun onRefreshStart(isRefresh: Boolean)
        fun onListLoaded(isRefresh: Boolean, data: List<PageItem>)
        fun onError(isRefresh: Boolean, exception: RequestException)
        fun onPageLoaded(isRefresh: Boolean, hasMore: Boolean)
        fun setLoading(isRefresh: Boolean)
    }

    /**
     * Paging cursors from the last response, sent back on the next load-more; null on both means
     * the first page.
     */
    private var lastPage: String? = null
    private var pageFlag: String? = null
    var hasMore: Boolean = true
        private set

    /**
     * Holds every item loaded since the last refresh, in load order.
     */
    val pageItems:MutableList<PageItem> = mutableListOf()

    var validPlayTime: Long = 0L
        private set

    /**
     * The request in flight, kept so a newer load can cancel it.
     */
    private var request: RecommendFeedRequest? = null

    /**
     * One instance is handed to each PageItem, so a hint stored here reaches every item already
     * built.
     */
    var shareInfo: VideoListShareInfo = VideoListShareInfo().apply {
        playSpeed = PlaybackConfig.speed
    }

    val recPendantOperaData = ObservableState<OperationBean>()
    val drawAdvertData = ObservableState<DrawAdvertConf>()



    var currentPageItem: PageItem? = null

    private fun handleRecommendData(bean: RecommendBean, isRefresh: Boolean) {
        val startTime = bean.startRequestTime?:SystemClock.elapsedRealtime()
        pageFlag = bean.pageFlag
        lastPage = bean.lastPage
        // Any value other than 1, including null, marks the end of paging.
        hasMore = bean.hasMore == 1
        if (isRefresh) {
            pageItems.clear()
            validPlayTime = bean.validPlayTime ?: 0L
        }

        var recHintOpera = bean.recHintOpera

        // Only the first hint is kept; later responses do not replace it.
        if (recHintOpera != null &&shareInfo.recHintOpera == null){
            shareInfo.recHintOpera  = recHintOpera
        }

        recPendantOperaData.value = bean.recPendantOpera

        // Taken after the response is parsed, so the first video's end time marks when the data
        // was ready to build.
        val endTime = SystemClock.elapsedRealtime()
        val pages = buildPageItems(pageItems.size, bean, startTime,endTime)
        // A refresh hands the view the whole list, while load-more hands only the new page.
        if (isRefresh) {
            pageItems.addAll(pages)
            getView()?.onListLoaded(true, pageItems)
        } else {
            pageItems.addAll(pages)
            getView()?.onListLoaded(false, pages)
        }
        // Sent after onListLoaded, so the view already has the items when it learns the paging
        // state.
        getView()?.onPageLoaded(isRefresh, hasMore)

        drawAdvertData.value = bean.drawAdvertConf

    }

    fun loadRecommend(isRefresh: Boolean) {
        request?.cancel()
        if (isRefresh) {
            resetPaging()
        }
        val startTime = SystemClock.elapsedRealtime()
        var newRequest: RecommendFeedRequest? = null
        newRequest = RecommendApi.getServiceInstance()
            .getRecommendFeed()
            .withPaging(pageFlag, lastPage)
            .onStart{
                getView()?.onRefreshStart(isRefresh)
            }
            .onResponse {
                // A failed or empty response sends no list callback; only onEnd reaches the view.
                if (it?.isSuccess == true) {
                    it.data?.let { bean ->
                        bean.startRequestTime = startTime
                        handleRecommendData(bean, isRefresh)
                    }
                }
            }
            .onError { e ->
                getView()?.onError(isRefresh, e)
            }
            .onEnd {
                getView()?.setLoading(isRefresh)
                // 结束的仍是当前请求时才清空引用
                if (request === newRequest) request = null
            }
        // Assigned before fetch so the identity check in onEnd can tell whether this request is
        // still the current one.
        request = newRequest
        newRequest?.fetch()
    }

    fun buildPageItems(startIndex: Int, bean: RecommendBean, startTime: Long, endTime: Long): List<PageItem> {
        val pages = mutableListOf<PageItem>()
        bean.books?.forEachIndexed { index, bean ->
            val pageItem = PageItem(shareInfo)
            // Only the first video of a page carries the load times, giving one timing per page.
            if (index == 0){
                bean?.loadStartTime = startTime
                bean?.loadEndTime = endTime
            }
            // Copies the video's bookId into its chapter info.
            bean?.chapterInfo?.bookId = bean?.bookId
            pageItem.scene = 0
            pageItem.data = bean
            pageItem.type = PageItem.PageType.VIDEO
            pages.add(pageItem)
        }
        return pages
    }

    private fun resetPaging() {
        pageFlag = null
        lastPage = null
        hasMore = true
    }

    fun reportPageItemSource(item: PageItem,position:Int){
        currentPageItem = item
        Logger.logi("hive曝光", "首页：${item.data?.bookName}  serverOriginSource:${item.data?.serverOriginSource}")
        // Items without data stop after logging, though currentPageItem is still updated.
        val bookInfo = item.data ?: return
        var node: SourceNode? = null
        if (!bookInfo.serverOriginSource.isNullOrEmpty()) {
            node = SourceNode.parse(bookInfo.serverOriginSource)
        }
        // Falls back to a home-page node when the server source is empty or does not parse.
        if (node == null) {
            node = SourceNode().apply {
                origin = "symj"  // 首页
                contentId = bookInfo.bookId ?: ""
                contentName = bookInfo.bookName ?: ""
                contentPos = position.toString()
                logId = bookInfo.bigDataDotInfoVo?.logId ?: ""
                expId = bookInfo.bigDataDotInfoVo?.expId ?: ""
                strategyId = bookInfo.bigDataDotInfoVo?.strategyId ?: ""
                strategyName = bookInfo.bigDataDotInfoVo?.strategyName ?: ""
            }
        }
        // Set on both parsed and built nodes, so any server value is overwritten.
        node.contentType = "play_detail"
        bookInfo.source = node.toJson()
        bookInfo.exposureSourceNode = node

        TrackEvents.pushAction()
            .hiveExposure()
            .withSourceNode(node)
            .track()
    }

}
