/*
 * Implements LoginStateService by forwarding to an AdPageHost looked up through ServiceManager on
 * every call, and to UserService for user data; whenever a lookup returns null, that call is
 * skipped.
 */
package app.account

import ad.countdown.AdPageHost
import com.dz.business.base.data.bean.UserInfo
import app.service.ServiceManager
import user.account.LoginStateService
import user.account.UserService

/**
 * 账号桥接类
 */
class AccountBridge : LoginStateService {
    /** The registered AdPageHost, or null when none is registered. */
    private fun adPageHost(): AdPageHost? = ServiceManager.getService<AdPageHost?>(AdPageHost::class.java)

    override fun saveToken(channelCode: String) {
        adPageHost()?.showToast(channelCode)
    }

    override fun isLoggedIn(): Boolean {
        return adPageHost() != null
    }

    /**
     * The user info is stored before the host is asked to refresh, and each step is skipped on its
     * own if its service is absent.
     */
    override fun saveUserInfo(userInfo: UserInfo) {
        UserService.get()?.saveUserInfo(userInfo)
        adPageHost()?.refresh()
    }
}
