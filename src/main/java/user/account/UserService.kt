package user.account

import app.contract2.ContractMarker
import app.service.ServiceManager
import com.dz.business.base.data.bean.UserInfo
import com.dz.foundation.network.requester.RequestException

interface UserService : ContractMarker {
    fun getToken(): String

    fun setToken(token: String)

    fun getPhone(): String

    fun setPhone(phone: String)

    fun saveUserInfo(userInfo: UserInfo)

    fun setNickname(nickname: String?)

    fun onError(code: Int, msg: String?)

    fun onException(e: Exception, msg: String?)

    fun onRequestFailed(e: RequestException)

    /** A page was shown; action names it. */
    fun onPageShow(action: String?) {
    }

    /** A dialog was shown; action names it. */
    fun onDialogShow(action: String?) {
    }

    /**
     * getInstance() looks the service up once and caches it. get(), getOrNull() and current() ask
     * ServiceManager on each call and give null when no implementation is registered.
     */
    companion object Instance {
        private val lazyInstance: Lazy<UserService> = lazy {
            ServiceManager.getService(UserService::class.java) as UserService
        }
        fun getInstance():UserService {
            return lazyInstance.value
        }
        fun get(): UserService? {
            return getOrNull()
        }

        /**
         * Asks ServiceManager on each call; null when no implementation is registered.
         */
        fun getOrNull(): UserService? = ServiceManager.getService(UserService::class.java)

        fun current(): UserService? = getOrNull()
    }
}
