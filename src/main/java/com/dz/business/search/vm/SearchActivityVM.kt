package com.dz.business.search.vm

import androidx.lifecycle.LifecycleOwner
import search.network.SearchApi
import com.dz.business.base.search.intent.SearchIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.search.data.SearchAssociateBean
import com.dz.business.search.data.SearchHomeBean
import com.dz.business.search.data.SearchResultBean
import com.dz.business.track.events.hive.HiveTE
import com.dz.foundation.network.newSubmit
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

    override fun bindPageView(owner: LifecycleOwner, view: RequestCallback) {
        super<EventHost>.bindPageView(owner, view)
    }
    override fun bindEvents() {
        super<EventHost>.bindEvents()
    }

    override fun findPageView(): RequestCallback? = super<EventHost>.findPageView()

    /**
     * Unlike loadResults, this shows full-screen loading and turns a failure into the error status
     * page.
     */
    fun loadHome() {
        SearchApi.get().getSearchHome()
            .newSubmit(routeName)
            .onStart {
                statusComponent.showLoading().submit()
            }
            .onResponse {
                homeLiveData.V8(it.data)
                statusComponent.showCustom().submit()
            }
            .onRequestError {
                statusComponent.showError(it).submit()
            }
            .request()
    }

    /**
     * There are no start or error handlers, so a failed request leaves associateLiveData unchanged
     * and shows nothing.
     */
    fun loadAssociate(keyWord: String) {
        SearchApi.get().getSearchAssociate()
            .keyWord(keyWord)
            .newSubmit(routeName)
            .onResponse {
                associateLiveData.V8(it.data)
            }.request()
    }

    fun loadResults(keyWord: String, page: Int, pageSize: Int) {

        SearchApi.get().search()
            .keyWord(keyWord)
            .page(page)
            .pageSize(pageSize)
            .newSubmit(routeName)
            .onStart {
                // Loading is left to the view, which is told whether this is a later page, instead
                // of the status component.
                findPageView()?.onLoading((page > 1))
            }
            .onResponse {
                resultLiveData.V8(it.data)
                findPageView()?.onRetry()
            }.onRequestError {
                // Same error handling as AuthorPageActivityVM: reset the status, then pass the
                // load-more flag.
                statusComponent.showCustom().submit()
                findPageView()?.onError(it, (page > 1))
            }.request()
    }

    /**
     * Same two events as AuthorPageActivityVM.trackSearchResult, with result 1 for hits and 2 for
     * none.
     */
    fun trackSearch(flag: Boolean, searchType: String, keyword: String) {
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
}
