/*
 * Declares four tagged request factories for the home screen and returns a NetworkManager
 * implementation.
 */
package app.home.api

import app.net.annotation.ApiTag
import com.dz.foundation.network.ApiService
import com.dz.foundation.network.NetworkManager

interface HomeApi : ApiService {

    @ApiTag("1533") // Home Config
    fun fetchHomeConfig(): HomeConfigRequest

    @ApiTag("1112") // Dialog Info
    fun fetchDialogInfo(): HomeDialogRequest

    @ApiTag("1523") // Activity Click
    fun fetchActivityConfig(): ActivityClickRequest

    @ApiTag("1701") // Shortcuts
    fun fetchShortcuts(): ShortcutRequest

    companion object HomeApiHolder {
        /**
         * Calls createApi on every getApi call instead of caching the result; whether each call
         * yields a new instance depends on NetworkManager.
         */
        fun getApi(): HomeApi {
            return NetworkManager.createApi(HomeApi::class.java)
        }
    }
}
