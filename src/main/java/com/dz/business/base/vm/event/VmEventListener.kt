package com.dz.business.base.vm.event

import app.event.vm.BaseListener
import com.dz.foundation.network.requester.RequestException

/**
 * Request events a page VM sends to its page: loading, data loaded and error; isRefresh tells a
 * pull-to-refresh from a first load.
 */
interface VmEventListener : BaseListener {
    fun onLoading()

    fun onDataLoaded(isRefresh: Boolean)

    fun onError(e: RequestException, isRefresh: Boolean)
}
