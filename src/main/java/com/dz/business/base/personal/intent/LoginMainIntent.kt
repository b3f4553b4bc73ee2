/*
 * Extends the login intent with the phone-login page's options, keeping the guide flag and result
 * callback.
 */
package com.dz.business.base.personal.intent

/**
 * 手机号登录页：标题、主登录方式、是否展示其他登录方式和登录类型（0 登录，1 绑定手机号）。
 */
class LoginMainIntent : LoginIntent() {
    var title: String? = null
    var mainLoginMode: Int? = null
    var showOtherLoginMode: Boolean = true
    var loginType: Int = 0
}
