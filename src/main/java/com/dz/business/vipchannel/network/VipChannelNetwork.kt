/*
 * Declares the vip channel's two network calls, each tagged with an ApiCode, and shares one
 * implementation from NetworkHelper.create through both get() and instance.
 */
package com.dz.business.vipchannel.network

import api.ApiCode
import com.dz.foundation.network.BaseNetwork
import com.dz.foundation.network.NetworkHelper
import response.ChannelPageResponse
import response.VipPayInfoResponse

interface VipChannelNetwork : BaseNetwork {
    @ApiCode("1124")
    fun fetchVipChannelPage(): ChannelPageResponse

    @ApiCode("1119")
    fun fetchVipPayInfo(): VipPayInfoResponse

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the first access from any thread creates the
         * only instance and later accesses reuse it.
         */
        private val lazyInstance: Lazy<VipChannelNetwork> = lazy {
            NetworkHelper.create(VipChannelNetwork::class.java)
        }

        fun get(): VipChannelNetwork = instance

        val instance: VipChannelNetwork
            get() = lazyInstance.value
    }
}
