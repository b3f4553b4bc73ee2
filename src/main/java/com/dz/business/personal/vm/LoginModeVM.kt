/*
 * Fetches the login configuration and applies it to shared state. The privacy and pop flags go to
 * LoginSettings, the mode list replaces LoginMainVM.loginModes, and modes that carry an app id are
 * registered by mode number. A failure logs and empties loginModes, and the optional block runs
 * from onFinally after either outcome. The task is started before it is returned.
 */
package com.dz.business.personal.vm

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.LoginConfigBean
import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.AppLogger
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinally
import com.dz.foundation.network.onStart
import com.dz.foundation.network.onSuccess
import com.dz.platform.login.wechat.BaseWXEnTryActivity
import settings.LoginSettings
import personalrequest.LoginConfigRequest

object LoginModeVM {
    //获取登录方式
    fun getLoginModes(hasLimitTime: Boolean? =null, block: (() -> Unit)?): LoginConfigRequest {
        val task = PersonalNetwork.instance.getLoginConfig()
        task.onStart {
            // Only a true hasLimitTime schedules task.run() 2000 ms after the request starts; null
            // or false schedule nothing.
            hasLimitTime?.let {
                if(hasLimitTime){
                    TaskManager.delay(2000){
                        task.run()
                    }
                }
            }
        }.onSuccess<HttpResponseModel<LoginConfigBean>, _> {
            it.data?.let {  data ->
                val loginSetting = LoginSettings.instance
                // A missing value from the server is stored as 0.
                loginSetting.checkPrivacy = data.checkPrivacy ?: 0
                loginSetting.pop = data.pop ?: 0
                // Clearing first makes a repeated fetch replace the list rather than append to it,
                // and a null list leaves it empty.
                LoginMainVM.loginModes.clear()
                data.loginModeList?.let {
                    LoginMainVM.loginModes.addAll(it)
                    it.forEach { bean ->
                        if (bean.appId.isNullOrEmpty())   return@forEach
                        when (bean.loginMode) {
                            1 -> {
                                BaseWXEnTryActivity.registerAppId(
                                    bean.appId!!
                                )
                            }

                            4 -> {
                                LoginEntranceVM.launch(bean.appId!!)
                            }
                        }
                    }
                }
            }
        }.onError {
            AppLogger.e("login", "获取登录配置信息失败")
            LoginMainVM.loginModes.clear()
        }.onFinally {
            block?.invoke()
        }.start()
        return task
    }

}
