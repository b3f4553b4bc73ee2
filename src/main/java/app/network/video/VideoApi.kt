/*
 * Declares the video endpoints, each tagged with an ApiTag code and returning its request builder;
 * ApiHolder builds one implementation through NetworkManager on first access and reuses it.
 */
package app.network.video

import app.net.annotation.ApiTag
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.NetworkManager

interface VideoApi : ApiService {

    @ApiTag("2301")
    fun loadVideo(): VideoEnterRequest

    @ApiTag("2303")
    fun preloadVideo(): VideoPreloadRequest

    @ApiTag("2703")
    fun feedVideos(): VideoFeedRequest

    @ApiTag("2318")
    fun uploadBehavior(): UploadBehaviorRequest

    companion object ApiHolder {
        private val apiLazy = lazy { createApi() }

        private fun createApi(): VideoApi = NetworkManager.createApi(VideoApi::class.java)

        fun getApi(): VideoApi = apiLazy.value

        /**
         * Returns the same cached instance as getApi.
         */
        fun getApiOrDefault(): VideoApi = getApi()
    }
}
