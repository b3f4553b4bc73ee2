package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 获取验证码结果。result：1 已发送，2 手机号已绑定其他账号；seconds 为倒计时秒数；phone 为发送到的号码，verifyCodeRegex 为验证码格式。
 */
class VerCodeBean(
    var result: Int? = null,
    var seconds: Int? = null,
    var msg: String? = null,
    var phone: String? = null,
    var verifyCodeRegex: String? = null,
) : BaseBean()
