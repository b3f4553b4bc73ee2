package user.account

import android.app.Activity
import app.contract2.ContractMarker
import app.service.ServiceManager

interface LoginPageService : ContractMarker {
    val loginTag: String

    fun startLogin(activity : Activity)

    companion object Holder {
        // Unlike the other holders, this asks ServiceManager again on every call. Nothing is
        // cached.
        fun getInstance():LoginPageService {
            return ServiceManager.getService(LoginPageService::class.java) as LoginPageService
        }
    }
}
