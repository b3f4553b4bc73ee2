/*
 * Declares two category endpoints, each tagged by ApiTag and returning its own request type; get()
 * asks NetworkManager.createApi for an implementation on every call.
 */
package category

import app.net.annotation.ApiTag
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.NetworkManager

interface CategoryApi : ApiService {
    @ApiTag("1108")
    fun getMainData(): CategoryMainRequest

    @ApiTag("1109")
    fun getCategoryDetail(): CategoryDetailRequest

    companion object {
        fun get(): CategoryApi {
            return NetworkManager.createApi(CategoryApi::class.java)
        }
    }
}
