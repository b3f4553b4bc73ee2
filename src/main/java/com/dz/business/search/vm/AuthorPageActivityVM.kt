/*
 * Loads one page of search results for an author page and turns them into recycler cells.
 * loadAuthorPage sends the request bound to routeName and publishes the response through
 * searchResult. It shows the full-page loader only for page 1 and passes failures to the
 * RequestCallback returned by findPageView. Because that call is null-safe, errors reach no view
 * when eventCallback is null. buildItems and the two track methods work separately from the
 * request.
 */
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
import com.dz.foundation.network.execute
import com.dz.foundation.network.bind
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
        return RecyclerCell<Any>(SearchEmptyItem::class.java)
    }

    /**
     * Every book gets the response's keyWord and becomes an author cell. With no books, only page
     * 1 yields a single empty-state cell, so an empty page 3 returns an empty list and appends
     * nothing. A null bean has a null page, which is not 1, so it also returns an empty list.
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
        if (bean?.page == 1) {
            list.add(createEmptyItem())
        }
        return list
    }

    /**
     * Sends two events: a search action, then a hive page view typed search_result whose result
     * param is 1 when flag is true and 2 otherwise.
     */
    fun trackSearchResult(flag: Boolean, searchType: String, keyword: String) {
        TrackEvents.get().searchAction().setHasResult(flag).setSearchType(searchType).setKeyword(keyword).track()
        val te: HiveTE = TrackEvents.get().hivePageView().withPType("search_result")
        te.params.put("kw", keyword)
        te.params.put("result", if (flag) 1 else 2)
        te.params.put("type", searchType)
        te.track()
    }

    fun trackAdClick(module: String, zone: String, adid: String) {
        TrackEvents.get().hiveClick()
            .withModule(module)
            .withZone(zone)
            .withAdid(adid)
            .track()
    }

    fun createAuthorItem(data: SearchBookInfo): RecyclerCell<*> {
        return RecyclerCell(SearchAuthorPageItem::class.java, data)
    }

    override fun bindView(owner: LifecycleOwner, listener: RequestCallback) {
        super<EventHost>.bindView(owner, listener)
    }
    override fun bindEvents() {
        super<EventHost>.bindEvents()
    }

    fun findPageView(): RequestCallback? = eventCallback

    fun loadAuthorPage(keyWord: String, page: Int, pageSize: Int) {

        // pageSize is passed through setType, so the page size travels in the request's type
        // field.
        SearchApi.get().getSearchResult().setKeyWord(keyWord).setPage(page).setType(pageSize)
            .bind(routeName)
            .onStart {
                // Only the first page shows the full-page loader, so later pages load without
                // covering the list already shown.
                if (page == 1) {
                    statusComponent.showLoading().submit()
                }
            }
            .onResponse {
                searchResult.setValueOnMain(it.data)
                statusComponent.showCustom().submit()
            }
            .onRequestError {
                // The status view is switched back to custom content before the callback hears of
                // the error. The second argument tells the callback whether a later page (page >
                // 1) failed.
                statusComponent.showCustom().submit()
                findPageView()?.onError(it, page > 1)
            }
            .execute()
    }
}
