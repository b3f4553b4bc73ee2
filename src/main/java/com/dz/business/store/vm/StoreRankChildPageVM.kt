package com.dz.business.store.vm

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.vm.PageVM
import com.dz.business.store.data.RankSubChannelVo
import com.dz.business.store.data.RankTagVo
import com.dz.business.store.data.StoreRankData
import com.dz.business.store.ui.component.BookStyleSingle6Comp
import com.dz.business.store.ui.component.ListDividerBook24Comp
import com.dz.business.store.ui.component.RankLeftTapComp
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.network.error
import com.dz.foundation.network.loading
import com.dz.foundation.network.success
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.view.recycler.RecyclerCell
import app.event.vm.EventCallbacks
import app.event.vm.EventHost
import store.network.StoreApi
import state.ObservableState
import ui.StoreRankChildUi

/**
 * Rank page state. Tab, tag and paging values persist across requests so that load-more requests
 * reuse the current rank, tag and cursor.
 */
class StoreRankChildPageVM : PageVM<RouteIntent>(), EventHost<StoreRankChildUi> {
    var rankId: String? = null
    var tagPos: String? = null
    var tagId: String? = null
    private var tagName: String? = null
    var lastIndexId: String? = null
    var pageNum: Int? = 0
    /**
     * Starts at -1 so the first book bound gets rank 0. It keeps counting across load-more pages
     * and is reset only on refresh.
     */
    private var rankIndex = -1
    var columnName: String? = null
        private set
    var channelName: String? = null
    var channelId: String? = null
    var channelPos: String? = null
    var hasMore = false
        private set
    var refreshing = false
    val items = ObservableState<List<RecyclerCell<*>>?>()
    val selectedTab = ObservableState<RankSubChannelVo?>() //当前选中的tab
    val refreshItems = ObservableState<List<RecyclerCell<*>>?>()
    val loadMoreItems = ObservableState<List<RecyclerCell<*>>?>()
    val tagList = ObservableState<List<RankTagVo>?>() //榜单标签

    val tabSelectListener = object : RankLeftTapComp.TabSelectListener {
        override fun onTabSelected(tabBean: RankSubChannelVo) {
            // Switching tabs starts a new rank from its first page. The cursor and pageNum are
            // cleared before the request so it does not continue the previous tab's paging.
            refreshing = true
            selectedTab.value = tabBean
            rankId = tabBean.rankId
            pageNum = 0
            lastIndexId = null
            loadRankBooks(true, true)
        }
    }

    /**
     * No index id is sent, so this always fetches the first page. onRequestStart is told whether
     * book items are already shown.
     */
    fun requestRankData() {
        StoreApi.get().getStoreRank()
            .setRankChannelId(channelId).setRankId(rankId).setTagId(tagId).setDateType(pageNum.toString())
            .loading {
                resolveView()?.onLoadStart(!refreshItems.value.isNullOrEmpty())
            }.success {
                val data = it.data
                if (data != null) {
                    bindRankData(data, true, true)
                }
                resolveView()?.onRefreshComplete()
            }.error {
                resolveView()?.onError(it, !refreshItems.value.isNullOrEmpty())
            }.fetch()
    }

    /**
     * Null data changes nothing. refresh decides whether the books replace the list (refreshItems)
     * or are appended (loadMoreItems). resetTag additionally rebuilds the tag list.
     */
    fun bindRankData(data: StoreRankData?, refresh: Boolean, resetTag: Boolean) {
        data ?: return
        if (refresh) {
            rankIndex = -1 //刷新数据前重置index为-1
        }
        //分页标识
        hasMore = data.hasMore == 1
        //分页参数
        lastIndexId = data.lastIndexId

        //左侧榜单标签
        val items = mutableListOf<RecyclerCell<Any>>()
        // Only the default tab sets rankType: 1 is 日榜, 2 is 月榜, any other value is null.
        var rankType: String? = null
        var selectedTabIndex = 0
        // Each tab bean gets this page's channel id and name. If several tabs are default, the
        // last one wins. If none is, selectedTabIndex stays 0.
        data.rankSubChannelVoList?.forEachIndexed { index, bean ->
            val tabComp = RecyclerCell<Any>().apply {
                setCellClass(RankLeftTapComp::class.java)
                bean.channelId = channelId
                bean.channelName = channelName
                setData(bean)
                setActionListener2(tabSelectListener)
            }
            items.add(tabComp)

            //刷新上报数据（包含Tab和图书上报）
            if (bean.isDefault != null && bean.isDefault == 1) {
                selectedTab.value = bean
                rankId = bean.rankId
                columnName = bean.title
                selectedTabIndex = index
                rankType = when (bean.showDateType) {
                    1 -> "日榜"
                    2 -> "月榜"
                    else -> null
                }
            }
        }
        this.items.value = items

        //榜单标签只有刷新的时候取
        if (refresh && resetTag) {
            tagList.value = data.tagList
            var tagMatched = false
            data.tagList?.forEachIndexed { index, tag ->
                if (tagId == tag.tagId) {
                    tagName = tag.tagName
                    tagPos = index.toString()
                    tagMatched = true
                }
            }
            // When no tag matches tagId, the first tag is used at position "0". An empty or null
            // tag list leaves tagName and tagPos unchanged.
            if (!tagMatched || tagName.isNullOrEmpty()) {
                if (data.tagList.isNullOrEmpty().not()) {
                    tagName = data.tagList?.get(0)?.tagName
                    tagPos = "0"
                }
            }
        }

        //榜单内容（第一个分割线不显示）
        val rankItems = mutableListOf<RecyclerCell<Any>>()
        // A load-more page starts with a divider to separate it from the previous page's last
        // book. A refresh page has none.
        if (refresh.not() && data.rankList.isNullOrEmpty().not()) {
            val dividerComp = RecyclerCell<Any>().apply {
                setCellClass(ListDividerBook24Comp::class.java)
            }
            rankItems.add(dividerComp)
        }
        // Cell layout, for example with 3 books: refresh gives book, divider, book, divider, book
        // (5 cells); load-more gives the same with a leading divider (6 cells).
        data.rankList?.forEachIndexed { index, bean ->
            var srcNode = SourceNode()
            srcNode.origin = "phb"
            srcNode.channelId = channelId ?: ""    // 渠道ID
            srcNode.channelPos = channelPos ?: ""  // 渠道位置
            srcNode.channelName = channelName ?: ""    // 渠道名称
            srcNode.columnId = rankId ?: ""
            // columnPos is the default tab's index, not the book's position.
            srcNode.columnPos = selectedTabIndex.toString()
            srcNode.columnName = columnName ?: ""
            srcNode.contentId = bean.bookId ?: ""
            srcNode.contentPos = index.toString()
            srcNode.contentName = bean.bookName ?: ""
            srcNode.logId = bean.bigDataDotInfoVo?.logId ?: ""
            srcNode.expId = bean.bigDataDotInfoVo?.expId ?: ""
            srcNode.strategyId = bean.bigDataDotInfoVo?.strategyId ?: ""
            srcNode.strategyName = bean.bigDataDotInfoVo?.strategyName ?: ""
            srcNode.contentType = "book_detail"
            bean.sourceNode = srcNode

            //更新rankIndex
            rankIndex++
            val bookComp = RecyclerCell<Any>().apply {
                setCellClass(BookStyleSingle6Comp::class.java)
                bean.rankIndex = rankIndex
                bean.rankType = rankType
                bean.sTagName = tagName
                bean.sTagId = tagId
                bean.sTagPos = tagPos
                setData(bean)
            }
            rankItems.add(bookComp)
            // No divider after the last book of a page.
            if (index != data.rankList?.size!! - 1) {
                val dividerComp = RecyclerCell<Any>().apply {
                    setCellClass(ListDividerBook24Comp::class.java)
                }
                rankItems.add(dividerComp)
            }
        }
        if (refresh) {
            refreshItems.value = rankItems
        } else {
            loadMoreItems.value = rankItems
        }
    }

    fun loadRankBooks(refresh: Boolean, resetTag: Boolean) {
        if (refresh) {
            // The selected tab and book list are cleared before the request. bindRankData sets the
            // tab again from the default tab in the response.
            selectedTab.value = null
            refreshItems.value = mutableListOf()
        }
        StoreApi.get().getStoreRank()
            .setRankChannelId(channelId)
                .setRankId(rankId).setTagId(tagId).setDateType(pageNum.toString()).setIndexId(lastIndexId)
        .loading {
            // The loading view is shown only for refreshes, not for load-more.
            if (refresh) {
                resolveView()?.onLoadStart(false)
            }
        }.success {
            it.data?.let { bean ->
                bindRankData(bean, refresh, resetTag)
            }
            resolveView()?.onLoadComplete()
        }.error {
            resolveView()?.onFailure(it, true)
        }.fetch()
    }

    fun resolveView(): StoreRankChildUi? {
        // Null when no callback is registered, so every caller uses ?.
        return EventCallbacks.getEventCallback(this)
    }

    override fun bindView(owner: LifecycleOwner, listener: StoreRankChildUi) {
        EventCallbacks.observeEvent(this, owner, listener)
    }


    override fun bindEvents() {
        EventCallbacks.clearEventCallback(this)
    }
}
