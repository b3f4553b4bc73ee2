package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 一键登录授权返回的 token。
 */
class ShanYanTokenBean(
    var token: String? = null,
) : BaseBean()
