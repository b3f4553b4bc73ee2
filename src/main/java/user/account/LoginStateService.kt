/*
 * Contract for login state: whether a user is logged in, plus storing the token and user info,
 * resolved through ServiceManager. getInstance caches one lookup and casts, while get, getOrNull
 * and current look up on each call.
 */
package user.account

import app.contract2.ContractMarker
import app.service.ServiceManager
import com.dz.business.base.data.bean.UserInfo

interface LoginStateService : ContractMarker {
    fun isLoggedIn(): Boolean

    fun saveToken(token: String)

    fun saveUserInfo(userInfo: UserInfo)

    companion object Instance {
        // A failed lookup throws here; Lazy stores no value then and retries on the next access.
        private val lazyInstance: Lazy<LoginStateService> = lazy {
            ServiceManager.getService(LoginStateService::class.java) as LoginStateService
        }
        fun getInstance():LoginStateService {
            return lazyInstance.value
        }
        fun get(): LoginStateService? {
            return getOrNull()
        }

        /**
         * Asks ServiceManager on each call; null when no implementation is registered.
         */
        fun getOrNull(): LoginStateService? = ServiceManager.getService(LoginStateService::class.java)

        fun current(): LoginStateService? = getOrNull()
    }
}
