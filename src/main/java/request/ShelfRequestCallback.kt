/*
 * The shelf list request calls these when it starts, when data arrives (fromCache marks cached
 * data) and when it fails.
 */
package request

import app.event.vm.BaseListener
import com.dz.foundation.network.requester.RequestException

/**
 * 收藏列表请求回调：开始、收到数据、出错（hasData 表示列表中是否已有数据）
 */
interface ShelfRequestCallback : BaseListener {
    fun onRequestStart()

    fun onResponse(fromCache: Boolean)

    fun onRequestError(e: RequestException, hasData: Boolean)
}
