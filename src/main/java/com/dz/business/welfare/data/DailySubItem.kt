package com.dz.business.welfare.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 阅读时长任务的一段：分钟数、奖励、状态（0 未达成）。
 */
data class DailySubItem(
    val minute: Int? = null,
    val award: Int? = null,
    val status: Int? = null
) : BaseBean()
