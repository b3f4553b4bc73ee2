package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 一键登录运营商协议信息。
 */
class OperatorInfoBean(
    var protocolName: String? = null,
    var protocolUrl: String? = null,
) : BaseBean()
