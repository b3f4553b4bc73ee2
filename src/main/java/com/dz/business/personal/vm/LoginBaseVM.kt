/*
 * Turns login responses into observable outcomes: loginState codes, loginMessage, a saved token
 * and updated user info. loginWithWechatCode sends the code request tagged as type 1 and routes
 * the response or failure to handleLoginResponse or handleLoginError. Subclasses can call these
 * handlers with other type values. Loading is shown on start and replaced by the custom status in
 * onEnd, whatever the outcome.
 */
package com.dz.business.personal.vm

import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.data.LoginResponseBean
import com.dz.business.personal.util.UserInfoUtil
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.onEnd
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResponse
import com.dz.foundation.network.onStart
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent
import personal.PersonalApi
import prefs.AppPrefs
import state.ObservableState

open class LoginBaseVM<RI : RouteIntent> : PageVM<RI>() {

    companion object

    var loginType: Int = 0
        private set

    /**
     * Set even when the response has no data, so it may become null.
     */
    var loginData: LoginResponseBean? = null
        private set

    val loginState = ObservableState<Int>()

    var loginMessage: String = ""

    /**
     * 登录请求响应处理
     */
    fun handleLoginResponse(type: Int, response: HttpResponseModel<LoginResponseBean>) {
        this.loginType = type
        loginData = response.data
        // With no data, only loginType and loginData change; loginState is not emitted.
        val bean = response.data ?: return
        val status = bean.status
        // Status 0 emits 2, keeps the server message (or a default), and sends loginResult 0.
        // Status 3 emits 6 and stops there, without saving a token.
        if (status != null && status.toInt() == 0) {
            val msg = bean.msg ?: "登录失败"
            Logger.d("login", "登录失败")
            loginMessage = msg
            loginState.setValueOnMain(2)
            PersonalME.instance().loginResult().send(0)
            return
        }
        if (status != null && status.toInt() == 3) {
            Logger.d("login", "登录成功，需要选择登录账号")
            loginState.setValueOnMain(6)
            return
        }

        // Any other status, including a null one, is treated as success.
        Logger.d("login", "登录成功")
        loginState.setValueOnMain(3)
        bean.token?.let { AppPrefs.saveToken(it) }
        // loginUserInfo takes precedence over userInfoVo. If both are null, state 3 has already
        // been emitted but no loginResult is sent.
        val userInfo: UserInfo? = bean.loginUserInfo ?: bean.userInfoVo
        userInfo?.let {
            UserInfoUtil.updateUserInfo(it)
            PersonalME.instance().loginResult().send(1)
        }
    }

    fun handleLoginError(type: Int, exception: RequestException) {
        loginMessage = "登录失败"
        Logger.d(
            "login", "登录失败，接口异常，type:$type, exception:${exception.message}"
        )
        // Unlike the status-0 branch, no loginResult event is sent here.
        loginState.setValueOnMain(2)
    }

    /**
     * 使用 code 登录
     */
    fun loginWithWechatCode(code: String) {
        PersonalApi.api.login().withWechatCode(code)
            .onStart {
                statusComponent.showLoading().submit()
            }
            .onResponse {
                handleLoginResponse(1, it)
            }
            .onError {
                handleLoginError(1, it)
            }
            .onEnd {
                statusComponent.showCustom().submit()
            }
            .doRequest()
    }
}
