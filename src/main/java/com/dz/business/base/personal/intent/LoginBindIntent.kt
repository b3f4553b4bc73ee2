/*
 * Carries the parameters of the account-binding page. Its fluent setters each return the intent so
 * calls chain.
 */
package com.dz.business.base.personal.intent

import com.dz.business.base.personal.data.ExchangeUserInfoVos
import com.dz.foundation.router.RouteIntent

/**
 * 账号绑定页：当前用户、确认信息、可选账号列表和登录方式。
 */
class LoginBindIntent : RouteIntent() {
    /**
     * An Int, while each selectable account carries its user id as a String.
     */
    @set:JvmName("assignUserId")
    var userId: Int = 0

    @set:JvmName("assignConfirmInfo")
    var confirmInfo: String? = null

    @set:JvmName("assignExchangeUserInfoVos")
    var exchangeUserInfoVos: List<ExchangeUserInfoVos>? = null

    /**
     * Starts at 0; it is assigned only through setLogInType or the property.
     */
    @set:JvmName("assignLogInType")
    var logInType: Int = 0

    fun setUserId(userId: Int): LoginBindIntent = apply { this.userId = userId }

    fun setConfirmInfo(confirmInfo: String?): LoginBindIntent = apply { this.confirmInfo = confirmInfo }

    fun setExchangeUserInfoVos(list: List<ExchangeUserInfoVos>?): LoginBindIntent =
        apply { this.exchangeUserInfoVos = list }

    fun setLogInType(logInType: Int): LoginBindIntent = apply { this.logInType = logInType }
}
