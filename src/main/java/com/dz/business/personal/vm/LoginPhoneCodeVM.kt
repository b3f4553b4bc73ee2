/*
 * Backs the verification-code page. loadIntentParams takes the phone number, code type and
 * optional countdown from the intent. sendCode requests a code and reports the outcome through
 * loginState and loginMessage, and verifyCode logs in with the entered code. Both requests use
 * phoneNum and type, so loadIntentParams must succeed first. Progress also goes to the registered
 * eventCallback.
 */
package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.LoginVerifyCodeIntent
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import app.event.vm.EventHost
import app.event.vm.RequestCallback
import personal.PersonalApi

/**
 * 验证码输入页面 VM
 */
class LoginPhoneCodeVM : LoginBaseVM<LoginVerifyCodeIntent>(),
    EventHost<RequestCallback> {

    /**
     * 验证码类型，-1 为无效
     */
    var type = -1

    /**
     * 手机号
     */
    var phoneNum = ""

    /**
     * 倒计时总时长（毫秒）
     */
    var countdownMillis = 60 * 1000L

    /**
     * Fails when type is -1 or the phone number is empty. A second value of 0 or less keeps the 60
     * s default, while a second value of 90 gives 90000 ms.
     */
    fun loadIntentParams(): Boolean {
        intent?.let {
            if (it.type != -1 && !it.phoneNum.isNullOrEmpty()) {
                type = it.type
                phoneNum = it.phoneNum!!
                if (it.second > 0) {
                    countdownMillis = it.second * 1000L
                }
                return true
            }
        }
        return false
    }

    fun sendCode() {
        PersonalApi.api.getVerCode().withPhone(phoneNum, type)
            .onStart {
                eventCallback?.onLoading(false)
            }.onSuccess {
                // Result 1 takes the server seconds as the new countdown when they are positive
                // and sets state 5. Result 2 and every other result set state 4 with the server
                // message or a fallback text. onRetry is called after every branch.
                when {
                    it.data?.result == 1 -> {
                        val seconds = it.data?.seconds
                        if (seconds != null && seconds > 0) {
                            countdownMillis = seconds * 1000L
                        }
                        loginState.value = 5
                    }
                    it.data?.result == 2 -> {
                        val msg = "该手机号已绑定其他账号"
                        Logger.log("login_ver_code", msg)
                        loginMessage = it.data?.msg ?: msg
                        loginState.value = 4
                    }
                    else -> {
                        Logger.log("login_ver_code", "重新获取验证码失败：${it.msg}")
                        loginMessage = it.data?.msg ?: "网络异常，请稍后重试"
                        loginState.value = 4
                    }
                }
                eventCallback?.onRetry()
            }.onError {
                Logger.log("login_ver_code", "重新获取验证码失败：${it.message}")
                eventCallback?.onError(it, false)
                loginMessage = "网络异常，请稍后重试"
                loginState.value = 4
            }.execute()
    }

    /**
     * 验证验证码
     */
    fun verifyCode(code: String) {

        // Shows loading while the request runs, and onFinish switches back to the custom content
        // after both success and error.
        PersonalApi.api.login().withPhoneCode(phoneNum, code, type)
            .onStart {
                statusComponent.showLoading().submit()
            }.onSuccess {
                eventCallback?.onRetry()
                handleLoginResponse(5, it)
            }.onError {
                handleLoginError(5, it)
            }.onFinish {
                statusComponent.showCustom().submit()
            }.execute()
    }

}
