package com.dz.business.search.vm

import androidx.lifecycle.LifecycleOwner
import search.network.SearchApi
import com.dz.business.base.search.intent.AuthorPageIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.data.SearchResultBean
import com.dz.business.search.ui.component.SearchAuthorPageItem
import com.dz.business.search.ui.component.SearchEmptyItem
import com.dz.business.track.events.hive.HiveTE
import com.dz.foundation.network.newSubmit
import com.dz.foundation.network.onRequestError
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.onStart
import com.dz.foundation.ui.view.recycler.RecyclerCell
import app.event.vm.EventHost
import app.event.vm.RequestCallback
import hive.addParam
import state.ObservableState
import app.track.TrackEvents

class AuthorPageActivityVM :
    PageVM<AuthorPageIntent>(),
    EventHost<RequestCallback> {

    val searchResult: ObservableState<SearchResultBean> = ObservableState()

    private fun createEmptyItem(): RecyclerCell<*> {
        return RecyclerCell(SearchEmptyItem::class.java)
    }

    /**
     * Each book is tagged with the search keyword. An empty or null list gives one empty-state
     * cell on page 1, and no cells on later pages, so an empty extra page adds nothing.
     */
    fun buildItems(bean: SearchResultBean?): List<RecyclerCell<*>> {
        val list: MutableList<RecyclerCell<*>> = mutableListOf()
        val bookList = bean?.bookList
        if (!bookList.isNullOrEmpty()) {
            bookList.forEach {
                it.keyWord = bean?.keyWord
                list.add(createAuthorItem(it))
            }
            return list
        }
        // A null bean fails this check too, so it yields an empty list.
        if (bean?.page == 1) {
            list.add(createEmptyItem())
        }
        return list
    }

    fun trackSearchResult(flag: Boolean, searchType: String, keyword: String) {
        // Sends two events. The hive page view reports result 1 when there are results and 2 when
        // there are none.
        TrackEvents.get().searchAction().hasResult(flag).searchType(searchType).keyword(keyword).track()
        val te: HiveTE = TrackEvents.get().hivePageView().eventName("search_result")
        te.addParam("kw", keyword)
        te.addParam("result", if (flag) 1 else 2)
        te.addParam("type", searchType)
        te.track()
    }

    fun trackAdClick(module: String, zone: String, adid: String) {
        TrackEvents.get().hiveClick()
            .module(module)
            .zone(zone)
            .adId(adid)
            .track()
    }

    fun createAuthorItem(data: SearchBookInfo): RecyclerCell<*> {
        return RecyclerCell(SearchAuthorPageItem::class.java, data)
    }

    override fun bindPageView(owner: LifecycleOwner, view: RequestCallback) {
        super<EventHost>.bindPageView(owner, view)
    }
    override fun bindEvents() {
        super<EventHost>.bindEvents()
    }

    /**
     * Callers use ?. on this, so with no view bound the callbacks are skipped.
     */
    override fun findPageView(): RequestCallback? = super<EventHost>.findPageView()

    fun loadAuthorPage(keyWord: String, page: Int, pageSize: Int) {

        SearchApi.get().search().keyWord(keyWord).page(page).pageSize(pageSize)
            .newSubmit(routeName)
            .onStart {
                // Only the first page takes over the screen with loading; later pages keep the
                // current list visible.
                if (page == 1) {
                    statusComponent.showLoading().submit()
                }
            }
            .onResponse {
                searchResult.V8(it.data)
                statusComponent.showCustom().submit()
            }
            .onRequestError {
                // The loading state is cleared before the view is told. The flag is true for later
                // pages so the view can treat a load-more failure apart from a first-page one.
                statusComponent.showCustom().submit()
                findPageView()?.onError(it, page > 1)
            }
            .request()
    }
}
