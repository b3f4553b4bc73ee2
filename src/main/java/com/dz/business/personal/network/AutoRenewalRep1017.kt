package com.dz.business.personal.network

import com.dz.business.base.data.bean.BaseBean

/**
 * 1017 取消自动续费的结果：status 为 1 时已取消，msg 为提示文案。
 */
class AutoRenewalRep1017(
    var status: Int? = null,
    var msg: String? = null,
) : BaseBean()
