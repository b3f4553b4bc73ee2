/*
 * Logs the user out through a network request and resets local session state. exitLogin builds the
 * request, attaches success and error handlers, and starts it. On success with non-null data,
 * handleExitLogin clears the token, applies the returned config and user info, posts a bind
 * notification and resets AppManager, then the callback gets the bean. Errors go straight to the
 * callback's onError.
 */
package com.dz.business.personal.util

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.personal.data.ExitLoginBean
import com.dz.business.bridge.util.AppManager
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.responseWithError
import com.dz.foundation.network.responseWithSuccess
import app.common.AppSession
import app.user.ExitLoginCallback
import prefs.AppPrefs
import personal.ExitLoginRequest
import personal.PersonalApi

class LoginExitHelper {
    companion object{
        private fun onExitSuccess(
            exitLoginCallback: ExitLoginCallback,
            httpResponseModel: HttpResponseModel<ExitLoginBean>
        ) {
            val exitLoginBean = httpResponseModel.data
            // A success response with null data runs neither the reset nor any callback method.
            if (exitLoginBean != null) {
                handleExitLogin(exitLoginBean)
                exitLoginCallback.onSuccess(exitLoginBean)
            }
        }

        private fun onExitError(exitLoginCallback: ExitLoginCallback, requestException: RequestException) {
            exitLoginCallback.onError(requestException)
        }

        /**
         * Public, so a caller holding an ExitLoginBean from elsewhere can apply the same local
         * logout without a request.
         */
        fun handleExitLogin(exitLoginBean: ExitLoginBean) {
            AppPrefs.setToken("")
            exitLoginBean.configVo?.let { AppSession.applyConfigInfo(it) }
            // This may post account-change events through UserInfoUtil if the returned user
            // differs.
            exitLoginBean.userInfoVo?.let { UserInfoUtil.updateUserInfo(it) }
            PersonalME.get().observeWxBind().post(1)
            AppManager.reset()
        }

        fun exitLogin(callback: ExitLoginCallback): ExitLoginRequest {
            val exitLoginRequest = PersonalApi.api.getExitLogin().withOaid().responseWithSuccess {
                onExitSuccess(
                    callback,
                    it
                )
            }.responseWithError {
                onExitError(
                    callback,
                    it
                )
            }
            // The request is started here and also returned, so the caller holds the in-flight
            // request.
            exitLoginRequest.fetch()
            return exitLoginRequest
        }

    }
}
