/*
 * Listener for loading state, request errors and retry requests, dispatched as a BaseListener.
 */
package app.event.vm

import com.dz.foundation.network.requester.RequestException

/**
 * @Description: 请求事件
 */
interface RequestCallback : BaseListener {
    fun onLoading(isLoading: Boolean)

    fun onError(error: RequestException, isLoadError: Boolean)


    fun onRetry()
}
