package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.personal.data.LoginModeBean

/**
 * 登录配置：是否默认勾选协议、是否弹窗以及可用的登录方式。
 */
class LoginConfigBean(
    var checkPrivacy: Int? = null,
    var pop: Int? = null,
    var loginModeList: List<LoginModeBean>? = null,
) : BaseBean()
