/*
 * Fetches the login configuration from the server and applies it to shared login state.
 * requestLoginConfig builds the request, attaches start, success, error and end handlers, and
 * starts it with fetch. On success, the privacy and pop flags are copied into LoginSettings,
 * LoginMainVM.loginModes is refilled, and the WeChat or LoginEntranceVM SDK is initialised for
 * each mode that has an appId. On failure, the error is logged and the mode list is emptied. The
 * optional callback runs from the end handler, after the outcome handler has updated state.
 */
package com.dz.business.personal.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.LoginConfigBean
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.onEnd
import com.dz.foundation.network.onError
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.login.wechat.BaseWXEnTryActivity
import personal.LoginConfigRequest
import personal.PersonalApi
import settings.LoginSettings

object LoginConfigRequester {

    /**
     * 获取登录配置信息
     * @return LoginConfigRequest 业务接口
     */
    fun requestLoginConfig(cancelOnFinish: Boolean? = null, callback: (() -> Unit)?): LoginConfigRequest {
        val request = PersonalApi.api.getLoginConfig()
        request.onStart {
            // 请求开始 2 秒后取消
            if (cancelOnFinish == true) {
                // Only an explicit true schedules the cancel. Null or false leave the request
                // uncancelled. The 2000 ms delay is counted from the start handler, not from this
                // call.
                TaskManager.instance.postDelayed(2000) {
                    request.cancel()
                }
            }
        }.onSuccess { response: HttpResponseModel<LoginConfigBean> ->
            applyLoginConfig(response)
        }.onError { exception: RequestException ->
            onLoginConfigError(exception)
        }.onEnd {
            callback?.invoke()
        }.fetch()
        // The same request object is returned, so callers can keep a handle on the request that is
        // already fetching.
        return request
    }

    /**
     * 登录配置接口请求成功
     * @param response HttpResponseModel<LoginConfigBean?>
     */
    private fun applyLoginConfig(response: HttpResponseModel<LoginConfigBean>) {
        val data = response.data
        // A response whose data is null leaves LoginSettings and loginModes untouched. The error
        // path, by contrast, clears the modes.
        data?.let {
            // Missing fields fall back to 0, so LoginSettings never receives null.
            LoginSettings.checkPrivacy = it.checkPrivacy ?: 0
            LoginSettings.pop = it.pop ?: 0
            // The list is cleared before addAll, so each successful response replaces the modes
            // instead of appending to them. A null loginModeList leaves the list empty.
            LoginMainVM.loginModes.clear()
            val loginModeList = data.loginModeList
            if (loginModeList != null) {
                LoginMainVM.loginModes.addAll(loginModeList)
            }

            loginModeList?.forEach {
                // Entries with a null or empty appId stay in the mode list but skip SDK init; modes other
                // than 1 and 4 init nothing.
                if (it.appId.isNullOrEmpty()) {
                    return@forEach
                }
                when (it.loginMode) {
                    1 -> {
                        // 微信登录
                        BaseWXEnTryActivity.init(it.appId!!)
                    }

                    // Mode 4 hands its appId to LoginEntranceVM.initSdk, in the same way mode 1
                    // hands its appId to the WeChat entry activity.
                    4 -> {
                        LoginEntranceVM.initSdk(it.appId!!)
                    }
                }
            }
        }
    }

    /**
     * 登录配置接口请求失败
     * @param exception RequestException
     */
    private fun onLoginConfigError(exception: RequestException) {
        Logger.e(
            "login",
            "获取登录配置信息失败"
        )
        // The modes are emptied on error, so modes from an earlier successful response are not
        // offered after a failed refresh.
        LoginMainVM.loginModes.clear()
    }
}
