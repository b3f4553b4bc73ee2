package com.dz.business.personal.network

import com.dz.business.base.data.bean.BaseBean

/**
 * 1022 自动续费状态：status 为 1 时有续费中的订阅，infos 为订阅信息。
 */
class AutoRenewalRep1022(
    var status: Int? = null,
    var infos: List<AutoRenewalRep1022Item>? = null,
) : BaseBean()
