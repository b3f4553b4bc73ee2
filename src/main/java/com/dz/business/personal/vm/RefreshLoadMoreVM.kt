/*
 * Drives a paged list: each request sends the current page number and the server-issued pageFlag.
 * A successful response is appended to allItems, or replaces it when the page is the first one.
 * Subclasses supply the first page number, build the request and extract child items from the
 * response. refresh, refreshSilently and loadMore all go through getDataFromServer. Results are
 * published through status, message and loadMoreState for the page to observe, and each new call
 * cancels the previous request so only one is in flight.
 */
package com.dz.business.personal.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.base.RefreshLoadMoreBean
import com.dz.business.personal.base.RefreshLoadMoreChildBean
import com.dz.foundation.network.error
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.success
import com.dz.foundation.router.RouteIntent
import params.putInt
import params.putString
import app.request2.BaseRequest
import state.ObservableState

/**
 * 带分页机制的基类
 */
abstract class RefreshLoadMoreVM<PB : RefreshLoadMoreBean, CB : RefreshLoadMoreChildBean> :
    PageVM<RouteIntent>() {
    //页码
    private var page: Int = 1
    //分页标识
    private var pageFlag: String? = ""
    // 本页的数据 parseItems(bean)
    private var items: List<CB>? = null

    //页面加载的状态
    val status: ObservableState<Int> = ObservableState()
    //请求失败的原因
    val message: ObservableState<String?> = ObservableState()
    //整个列表数据
    val allItems: MutableList<CB> = arrayListOf()
    //加载更多的状态
    val loadMoreState: ObservableState<Int> = ObservableState()

    //是否还有更多数据
    var hasMore: Boolean = false
        private set
    private var request: BaseRequest<HttpResponseModel<PB>>? = null
    //列表为空时请求失败的异常
    var error: RequestException? = null
        private set

    //起始页码
    abstract fun getFirstPage(): Int

    /**
     * 页面刷新
     */
    fun refresh() {
        getDataFromServer(true)
    }

    //刷新逻辑
    private fun getDataFromServer(refresh: Boolean, showLoading: Boolean = false) {
        // Cancels any request still running, so only the newest call's request is kept in the
        // request field.
        request?.cancel()
        // A refresh always restarts at getFirstPage(). Otherwise the page moves on by one before
        // the request is sent, and a failed load-more moves it back. Example: first
        // page 1, then loadMore asks for 2.
        val requestPage = if (refresh) getFirstPage() else page + 1
        page = requestPage
        request = createRequest()
            .putInt("page", page)
            .putString("pageFlag", pageFlag ?: "")
            .success {
                val bean = it.data
                if (bean != null) {
                    status.value = 1
                    processData(bean)
                } else {
                    status.value = 3
                }
            }.error {
                // Rolls the page back only for a failed load-more, and only if no later call has
                // changed page meanwhile; e.g. loadMore asks for 3 and fails, page returns to 2,
                // so the next loadMore asks for 3 again.
                if (!refresh && page == requestPage) {
                    page = requestPage - 1
                }
                // The exception is kept and status set to 4 only when nothing is listed yet; with
                // items already shown, only message is updated.
                if (allItems.isEmpty()) {
                    error = it
                    status.value = 4
                }
                message.value = it.message
            }
        request?.fetch()
        if (showLoading)
            statusComponent.showLoading().submit()
    }

    //接口赋值
    private fun processData(realBean: PB) {
        // hasMore is true only when the server sends exactly 1; pageFlag is stored for the next
        // request, where a null value is sent as an empty string.
        hasMore = realBean.hasMore == 1
        pageFlag = realBean.pageFlag
        // Clearing on the first page makes a refresh replace the list instead of appending to it.
        if (page == getFirstPage()) {
            allItems.clear()
        }
        items = parseItems(realBean)
        items?.let { itemList ->
            allItems.addAll(itemList)
        }
        // A response that leaves the whole list empty overrides the 1 set in the success handler
        // with 3.
        if (allItems.isEmpty()) {
            status.value = 3
        }
        // loadMoreState becomes 1 after any page beyond the first and 0 on the first page.
        if (page > getFirstPage()) {
            loadMoreState.value = 1
        } else if (page == getFirstPage()) {
            loadMoreState.value = 0
        }
    }

    /**
     * 从第一页刷新并显示加载状态
     */
    fun refreshSilently() {
        getDataFromServer(true, true)
    }

    /**
     * 获取子列表
     */
    fun getChildList(): List<CB>? {
        // Returns only the items parsed from the last successful page, not the whole list; null
        // before any success or when parseItems returned null.
        return items
    }

    /**
     * 加载更多
     */
    fun loadMore() {
        getDataFromServer(false)
    }

    /**
     * 获取父列表数据
     * 并构造出泛型
     */
    abstract fun createRequest(): BaseRequest<HttpResponseModel<PB>>

    /**
     * 解析响应体数据
     */
    abstract fun parseItems(responseBody: PB): List<CB>?

    companion object
}
