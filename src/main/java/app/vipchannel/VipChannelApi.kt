/*
 * Network API for the VIP channel, with two calls tagged by ApiTag ids that return request
 * objects. The companion creates the implementation through NetworkManager on first use and then
 * reuses it.
 */
package app.vipchannel

import app.net.annotation.ApiTag
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.NetworkManager

interface VipChannelApi : ApiService {

    @ApiTag("1119")
    fun fetchChannelList(): VipChannelRequestBuilder

    @ApiTag("1124")
    fun fetchVipChannel(): VipChannelGetRequest

    companion object ApiHolder {

        /**
         * Kotlin's lazy is synchronized by default, so createApi runs only once even when the
         * first calls happen at the same time.
         */
        private val apiLazy: Lazy<VipChannelApi> = lazy { createApi() }

        private fun createApi(): VipChannelApi {
            return NetworkManager.instance.createApi(VipChannelApi::class.java)
        }

        fun getApi(): VipChannelApi {
            return apiLazy.value
        }

        fun getDefaultApi(): VipChannelApi {
            return getApi()
        }

    }
}
