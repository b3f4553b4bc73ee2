package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.personal.data.ExchangeUserInfoVos

/**
 * 登录结果。status：0 失败，1 成功，3 需选择账号（此时带 userId、confirmInfo 与可选账号）。
 */
class LoginResponseBean(
    var status: Int? = null,
    var msg: String? = null,
    var token: String? = null,
    var loginUserInfo: UserInfo? = null,
    var userInfoVo: UserInfo? = null,
    var userId: Int? = null,
    var confirmInfo: String? = null,
    var exchangeUserInfoVos: List<ExchangeUserInfoVos>? = null,
) : BaseBean()
