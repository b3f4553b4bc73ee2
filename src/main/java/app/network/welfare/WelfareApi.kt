/*
 * Declares the welfare endpoints, each tagged with an ApiTag code and returning its request
 * builder. ApiHolder creates the implementation through NetworkManager on first access and keeps
 * it in a synchronized lazy.
 */
package app.network.welfare

import app.net.annotation.ApiTag
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.NetworkManager

interface WelfareApi : ApiService {

    @ApiTag("1501")
    fun welfareWidget(): WelfareWidgetRequest

    @ApiTag("1502")
    fun welfareReport(): WelfareReportRequest

    @ApiTag("1503")
    fun welfareAction(): WelfareActionRequest

    @ApiTag("1150")
    fun welfareWidgetBook(): WelfareWidgetBookRequest

    companion object ApiHolder {
        private val apiLazy = lazy { createApi() }

        private fun createApi(): WelfareApi = NetworkManager.createApi(WelfareApi::class.java)

        fun getApi(): WelfareApi = apiLazy.value

        fun getApiOrDefault(): WelfareApi = getApi()

        /**
         * This accessor and the ones around it all return the single instance held by apiLazy.
         */
        val shared: WelfareApi get() = getApi()

        fun instance(): WelfareApi = getApi()

        fun get(): WelfareApi = getApi()
    }
}
