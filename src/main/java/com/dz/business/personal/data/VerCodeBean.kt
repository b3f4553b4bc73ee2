package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 获取验证码结果。result：1 已发送，2 手机号已绑定其他账号；seconds 为倒计时秒数。
 */
class VerCodeBean(
    var result: Int? = null,
    var seconds: Int? = null,
    var msg: String? = null,
) : BaseBean()
