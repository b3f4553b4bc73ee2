/*
 * Declares the recommend feed endpoint and keeps one shared implementation, created by
 * NetworkManager on first use and returned on every later call.
 */
package recommend

import app.net.annotation.ApiTag
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.NetworkManager

interface RecommendApi : ApiService {
    @ApiTag("2125")
    fun getRecommendFeed(): RecommendFeedRequest

    companion object ApiHolder {
        /**
         * Kotlin lazy is synchronized by default, so concurrent first calls still create one
         * instance.
         */
        private val service: RecommendApi by lazy {
            createService()
        }

        private fun createService(): RecommendApi {
            return NetworkManager.createApi(RecommendApi::class.java)
        }

        fun getServiceInstance(): RecommendApi {
            return service
        }
    }
}
