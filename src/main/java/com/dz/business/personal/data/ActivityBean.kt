package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 活动中心列表。
 */
class ActivityBean(
    var activitys: List<Activity>? = null,
) : BaseBean()
