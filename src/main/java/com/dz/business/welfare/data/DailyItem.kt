package com.dz.business.welfare.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.elvotec.data.ShareInfoBean
import com.dz.business.base.recharge.data.RechargeMoneyBean

/**
 * 一条任务：actionType 区分任务，status 0 去完成 / 1 可领取 / 2 已领取。
 * 阅读时长任务（14）带分段 subItems 与 readMinutes/totalMinutes，推送任务（22）带 pushInfo。
 */
data class DailyItem(
    val id: String? = null,
    val actionType: Int = 0,
    val title: String? = null,
    val subTitle: String? = null,
    val status: Int? = null,
    val buttonText: String? = null,
    val award: Int? = null,
    val action: String? = null,
    val subItems: List<DailySubItem>? = null,
    val readMinutes: Long = 0,
    val totalMinutes: Long = 0,
    val pushInfo: PushInfo = PushInfo(),
    /** The book a reading task opens (with its short tag and chapter). */
    val bookId: String? = null,
    val shortTag: Int? = null,
    val chapterId: String? = null,
    /** The gear of the small-recharge task (24). */
    val gearVo: RechargeMoneyBean? = null,
    /** What the share task (25) shares. */
    val shareConfInfosVo: ShareInfoBean? = null
) : BaseBean()

/** 本地推送任务的标题与正文。 */
data class PushInfo(
    val title: String? = null,
    val body: String? = null
) : BaseBean()
