/*
 * Declares tagged factories for the init config, cid upload and job status requests.
 */
package app.init.api

import app.net.annotation.ApiTag
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.NetworkManager

interface InitApi : ApiService {

    @ApiTag("1001")
    fun fetchInitConfig(): InitRequest


    @ApiTag("1006")
    fun fetchCidInfo(): CidRequest


    @ApiTag("1019")
    fun fetchJobStatus(): JobStatusRequest

    companion object InitApiHolder{

        /**
         * Calls NetworkManager.createApi on every call instead of caching the result.
         */
        fun getApi(): InitApi {
            return NetworkManager.createApi(InitApi::class.java)
        }
    }
}
