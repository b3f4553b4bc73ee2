package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 一个推送开关：key、文案与状态（1 开启）。
 */
class PushSwitchInfo(
    var key: String? = null,
    var content: String? = null,
    var status: Int? = null,
) : BaseBean()
