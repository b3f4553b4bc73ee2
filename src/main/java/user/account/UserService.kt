package user.account

import app.contract2.ContractMarker
import app.service.ServiceManager
import com.dz.business.base.data.bean.UserInfo
import com.dz.foundation.network.requester.RequestException

interface UserService : ContractMarker {
    var token: String

    var phone: String

    fun saveUserInfo(userInfo: UserInfo)

    fun setNickname(nickname: String)

    fun onError(code: Int, msg: String)

    fun onException(e: Exception, msg: String)

    fun onRequestFailed(e: RequestException)

    /**
     * The service is looked up once through ServiceManager and cached by the lazy delegate. get()
     * and getInstance() always return that same object.
     */
    companion object Holder {
        private val lazyInstance: Lazy<UserService> = lazy {
            ServiceManager.getService(UserService::class.java) as UserService
        }
        fun getInstance():UserService {
            return lazyInstance.value
        }
        fun get(): UserService {
            return getInstance()
        }
    }
}
