/*
 * Holds what is needed to pick the account to bind after a login that asks for confirmation.
 * loadIntentParams copies confirmInfo, userId and the candidate account list from the route
 * intent, and bindUid sends them with the chosen uid to the confirm-login request. Call
 * loadIntentParams first and go on only when it returns true; otherwise bindUid sends userId 0 and
 * an empty confirmInfo.
 */
package com.dz.business.personal.vm

import com.dz.business.base.personal.data.ExchangeUserInfoVos
import com.dz.business.base.personal.intent.LoginBindIntent
import com.dz.foundation.network.onError
import com.dz.foundation.network.onSuccess
import personal.PersonalApi

class LoginBindUidVM : LoginBaseVM<LoginBindIntent>() {
    private var userId = 0
    private var confirmInfo = ""
    var exchangeUserInfoVos: List<ExchangeUserInfoVos>? = null
        private set

    /**
     * Returns true only when confirmInfo and the account list are non-empty and userId is
     * positive. On failure no field changes, so an intent with userId 0 leaves all three fields at
     * their defaults.
     */
    fun loadIntentParams(): Boolean {
        intent?.let {
            if (!it.confirmInfo.isNullOrEmpty()
                && !it.exchangeUserInfoVos.isNullOrEmpty()
                && it.userId > 0
            ) {
                confirmInfo = it.confirmInfo!!
                userId = it.userId
                exchangeUserInfoVos = it.exchangeUserInfoVos
                return true
            }
        }
        return false
    }

    fun bindUid(uid: Int) {
        PersonalApi.api.getConfirmLogin().withConfirm(confirmInfo, userId, uid)
            .onSuccess {
                (it.data)?.let { bean ->
                    val bindUserInfo = bean.loginUserInfo ?: bean.userInfoVo
                    // loginUserInfo is preferred, and userInfoVo is used only when it is null.
                    bindUserInfo?.setUserAccountChanged(true) // 是否切换账号
                }
                // The response is passed on with 51 even when data is null, and the
                // account-changed flag is set before this call runs.
                handleLoginResponse(51, it)
            }.onError {
                handleLoginError(51, it)
            }.execute()
    }
}
