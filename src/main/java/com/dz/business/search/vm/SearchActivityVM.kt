/*
 * Drives the search screen's three requests: home content, keyword suggestions and paged results.
 * Each publishes its data on the main thread through its own ObservableState. Home loading uses
 * the full-page status component, showing loading and then content or an error. Result loading
 * instead reports progress through the RequestCallback from findPageView; since the calls are
 * null-safe, a null callback means no progress or error reports. Two track methods send search and
 * ad-click events.
 */
package com.dz.business.search.vm

import androidx.lifecycle.LifecycleOwner
import search.network.SearchApi
import com.dz.business.base.search.intent.SearchIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.search.data.SearchAssociateBean
import com.dz.business.search.data.SearchHomeBean
import com.dz.business.search.data.SearchResultBean
import com.dz.business.track.events.hive.HiveTE
import com.dz.foundation.network.execute
import com.dz.foundation.network.bind
import com.dz.foundation.network.onRequestError
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.onStart
import app.event.vm.EventHost
import app.event.vm.RequestCallback
import hive.addParam
import state.ObservableState
import app.track.TrackEvents

class SearchActivityVM : PageVM<SearchIntent>(), EventHost<RequestCallback> {

    val homeLiveData: ObservableState<SearchHomeBean> = ObservableState()
    val associateLiveData: ObservableState<SearchAssociateBean> = ObservableState()
    val resultLiveData: ObservableState<SearchResultBean> = ObservableState()

    override fun bindView(owner: LifecycleOwner, listener: RequestCallback) {
        super<EventHost>.bindView(owner, listener)
    }
    override fun bindEvents() {
        super<EventHost>.bindEvents()
    }

    fun findPageView(): RequestCallback? = eventCallback

    fun loadHome() {
        SearchApi.get().getSearchHome()
            .bind(routeName)
            .onStart {
                statusComponent.showLoading().submit()
            }
            .onResponse {
                homeLiveData.setValueOnMain(it.data)
                statusComponent.showCustom().submit()
            }
            .onRequestError {
                statusComponent.showError(it).submit()
            }
            .execute()
    }

    /**
     * There is no start or error handler, so a failed suggestion request leaves associateLiveData
     * holding its previous value.
     */
    fun loadAssociate(keyWord: String) {
        SearchApi.get().getSearchAssociate()
            .setKeyWord(keyWord)
            .bind(routeName)
            .onResponse {
                associateLiveData.setValueOnMain(it.data)
            }.execute()
    }

    /**
     * pageSize is passed through setType, so it is sent as the request's type.
     */
    fun loadResults(keyWord: String, page: Int, pageSize: Int) {

        SearchApi.get().getSearchResult()
            .setKeyWord(keyWord)
            .setPage(page)
            .setType(pageSize)
            .bind(routeName)
            .onStart {
                // The boolean tells the callback whether this is a next-page load (page > 1)
                // rather than a first load.
                findPageView()?.onLoading((page > 1))
            }
            .onResponse {
                resultLiveData.setValueOnMain(it.data)
                findPageView()?.onRetry()
            }.onRequestError {
                // Unlike loadHome, a failure here does not show the error status. The page stays
                // on custom content and the callback handles the error, with page > 1 marking a
                // failed next-page load.
                statusComponent.showCustom().submit()
                findPageView()?.onError(it, (page > 1))
            }.execute()
    }

    /**
     * Sends a search action, then a hive page view whose result param is 1 when flag is true and 2
     * otherwise.
     */
    fun trackSearch(flag: Boolean, searchType: String, keyword: String) {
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
}
