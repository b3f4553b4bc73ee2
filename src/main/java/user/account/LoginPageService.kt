/*
 * Contract for a login page, giving a tag and starting login from an Activity, found through
 * ServiceManager.
 */
package user.account

import android.app.Activity
import app.contract2.ContractMarker
import app.service.ServiceManager

interface LoginPageService : ContractMarker {
    fun getLoginTag(): String

    fun startLogin(activity : Activity)

    companion object Instance {
        // Looks up on every call and casts, so it throws when nothing is registered.
        fun getInstance():LoginPageService {
            return ServiceManager.getService(LoginPageService::class.java) as LoginPageService
        }

        /** Null when no implementation is registered. */
        fun get(): LoginPageService? = ServiceManager.getService(LoginPageService::class.java)
    }
}
