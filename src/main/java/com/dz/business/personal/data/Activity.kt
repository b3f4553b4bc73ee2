package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserTacticInfoBean

/**
 * 活动中心的一项活动。
 */
class Activity(
    var activityId: String? = null,
    var title: String? = null,
    var img: String? = null,
    var endDate: String? = null,
    var status: Int? = null,
    var action: String? = null,
    var columnPosition: String = "",
    var otypeId: String? = null,
    var userTacticVo: UserTacticInfoBean? = null,
) : BaseBean()
