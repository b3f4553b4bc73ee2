/*
 * Declares the operation endpoints, each tagged with an API code and returning the request type
 * that matches it. The companion asks NetworkManager to create the implementation on first access.
 * Every accessor then returns that one cached instance.
 */
package app.operation

import app.net.annotation.ApiTag
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.NetworkManager

interface OperationApi : ApiService {

    @ApiTag("1537")
    fun queryNextTask(): NextTaskRequest

    @ApiTag("1030")
    fun queryOpera1030(): Opera1030Request

    @ApiTag("1409")
    fun queryCoupon(): CouponRequest

    @ApiTag("1020")
    fun queryConfig(): ConfigRequest

    @ApiTag("1525")
    fun queryShareReport(): ShareReportRequest

    companion object {
        // 懒加载 + 线程安全
        private val lazyApi = lazy {
            NetworkManager.createApi(OperationApi::class.java)
        }

        val api: OperationApi
            get() = lazyApi.value

        // 快捷访问路径
        val defaultApi: OperationApi
            get() = api

        /**
         * Like defaultApi and instance, this only reads api, so all of them share the lazily
         * created object.
         */
        fun get(): OperationApi = api

        fun instance(): OperationApi = api
    }
}
