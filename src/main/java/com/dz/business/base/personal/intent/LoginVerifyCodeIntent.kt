/*
 * Carries the parameters of the verification-code page; type starts at -1 until set.
 */
package com.dz.business.base.personal.intent

import com.dz.foundation.router.RouteIntent

/**
 * 验证码输入页：类型（-1 为无效）、手机号、倒计时秒数和验证码校验正则。
 */
class LoginVerifyCodeIntent : RouteIntent() {
    var type: Int = -1
    var phoneNum: String? = null
    var second: Int = 0
    var verifyCodeRegex: String? = null
}
