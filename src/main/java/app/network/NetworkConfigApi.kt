/*
 * Declares one API call that returns a ChapterInfoRequest, plus a companion get() that builds the
 * implementation through NetworkManager.createApi.
 */
package app.network

import app.net.annotation.ApiTag
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.NetworkManager
import detail.ChapterInfoRequest

interface NetworkConfigApi : ApiService {

    @ApiTag("2304")
    fun getConfig() : ChapterInfoRequest

    companion object {
        fun get(): NetworkConfigApi = NetworkManager.createApi(NetworkConfigApi::class.java)
    }
}
