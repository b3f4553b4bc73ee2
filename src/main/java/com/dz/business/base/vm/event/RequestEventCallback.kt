package com.dz.business.base.vm.event

import app.event.vm.BaseListener
import com.dz.foundation.network.requester.RequestException

/**
 * Request events a list VM sends to its page: loading started, loading finished (whether the
 * list came back empty), and a failed request (whether the list is empty).
 */
interface RequestEventCallback : BaseListener {
    fun onLoadingStarted()

    fun onLoadingStateChanged(isEmpty: Boolean)

    fun onRequestError(e: RequestException, isEmpty: Boolean)
}
