/*
 * Declares two endpoints, each tagged with an ApiTag code, whose implementation
 * NetworkManager.createApi supplies from this interface.
 */
package app.teen

import app.net.annotation.ApiTag
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.NetworkManager

interface TeenApi : ApiService {

    companion object Holder {
        fun getApi(): TeenApi = NetworkManager.createApi(TeenApi::class.java)
    }

    @ApiTag("1015")
    fun postPassword(): PasswordRequest

    @ApiTag("1117")
    fun getShelf(): ShelfRequest
}
