package com.dz.business.welfare.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 一条任务：actionType 区分任务，status 0 去完成 / 1 可领取 / 2 已领取。
 * 阅读时长任务（14）带分段 subItems 与 readMinutes/totalMinutes，推送任务（22）带 pushInfo。
 */
data class DailyItem(
    val id: String? = null,
    val actionType: Int? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val status: Int? = null,
    val buttonText: String? = null,
    val award: Int? = null,
    val action: String? = null,
    val subItems: List<DailySubItem>? = null,
    val readMinutes: Long = 0,
    val totalMinutes: Long = 0,
    val pushInfo: PushInfo = PushInfo()
) : BaseBean()

/** 本地推送任务的标题与正文。 */
data class PushInfo(
    val title: String? = null,
    val body: String? = null
) : BaseBean()
