/*
 * Sends the account request that logs the user out and, when the response carries data, resets
 * local state before telling the caller. On success the token is emptied, any returned config and
 * user info are saved, the login state is set and all activities are finished. Only then does the
 * callback receive the bean.
 */
package com.dz.business.personal.util

import com.dz.business.base.personal.PersonalME
import com.dz.business.base.personal.data.ExitLoginBean
import com.dz.business.base.utils.ConfigUtil
import com.dz.business.bridge.util.AppManager
import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.network.onError
import com.dz.foundation.network.onSuccess
import personalrequest.RequestTask
import kv.KvCache
import callback.ResultCallback

class ExitLoginUtil {

    companion object {

        //执行用户登出操作
        private fun performExitLogin(bean: ExitLoginBean) {
            KvCache.shared.setToken("")
            bean.configVo?.let {
                ConfigUtil.saveConfig(it)
            }
            bean.userInfoVo?.let {
                UserInfoUtil.saveUserInfo(it)
            }
            PersonalME.instance.getLoginState().setState(1)
            AppManager.finishAll()
        }

        //执行退出登录请求
        fun doExitLogin(callback: ResultCallback) : RequestTask {
            val request = PersonalNetwork.instance.getAccountApi().getRequest().onSuccess {
                // A success whose data is null skips both the local reset and the callback.
                it.data?.let {
                    performExitLogin(it)
                    callback.onSuccess(it)
                }
            }.onError {
                callback.onFailure(it)
            }
            request.start()
            return request
        }
    }
}
