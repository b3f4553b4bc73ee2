/*
 * Lazily creates a single ApiService implementation through NetworkManager.createApi on first
 * access to api. It exposes factory methods that return the action and OCPC request builders, each
 * marked with an ApiTag code.
 */
package app.request2

import app.net.annotation.ApiTag
import com.dz.foundation.network.NetworkApiService
import com.dz.foundation.network.NetworkManager

/**
 * 业务接口对象。
 */
interface ApiService : NetworkApiService {
    companion object {
        val api: ApiService
            get() = service
        private val service: ApiService by lazy {
            NetworkManager.createApi(ApiService::class.java)
        }
    }

    /** 行为上报接口。 */
    @ApiTag("1526")
    fun actionRequest(): ActionRequest

    @ApiTag("1600")
    fun ocpcRequest(): OcpcRequest
}
