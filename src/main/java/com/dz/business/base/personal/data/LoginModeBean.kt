package com.dz.business.base.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 一种登录方式：方式编号（如 4 一键登录，5 手机号登录）和该方式用到的第三方应用编号。
 */
data class LoginModeBean(
    var loginMode: Int = 0,
    var appId: String? = null
) : BaseBean()
