package app.account

import ad.countdown.AdPageHost
import com.dz.business.base.data.bean.UserInfo
import user.account.LoginStateService
import user.account.UserService

/**
 * 账号桥接类
 */
class AccountBridge : LoginStateService {
    /**
     * Only a present AdPageHost receives channelCode; with none, nothing happens.
     */
    override fun saveToken(channelCode: String) {
        AdPageHost.get()?.showToast(channelCode)
    }

    override fun isLoggedIn(): Boolean {
        return AdPageHost.get() != null
    }

    /**
     * Each call is skipped when its service is absent, so either can run without the other.
     */
    override fun saveUserInfo(userInfo: UserInfo) {
        UserService.get()?.saveUserInfo(userInfo)
        AdPageHost.get()?.refresh()
    }
}
