/*
 * Handles one-key login. initSdk sets up the login SDK except in guest sessions, and
 * loginWithToken exchanges the SDK token for a login, passing the result or the error to the
 * shared base handlers with 4.
 */
package com.dz.business.personal.vm

import app.common.AppSession
import com.dz.business.base.personal.intent.LoginIntent
import com.dz.foundation.network.onError
import com.dz.foundation.network.onSuccess
import sytarex.OneKeyLoginHelper
import personal.PersonalApi

/**
 * 一键登录 VM
 */
class LoginEntranceVM : LoginBaseVM<LoginIntent>() {

    companion object {
        fun initSdk(appId: String) {
            // Before the privacy agreement the one-key login SDK is never initialised.
            if (AppSession.isGuest()) return
            OneKeyLoginHelper.init(appId)
        }
    }

    fun loginWithToken(token: String) {
        PersonalApi.api.login().withToken(token)
            .onSuccess {
                handleLoginResponse(4, it)
            }.onError {
                handleLoginError(4, it)
            }.execute()
    }

}
