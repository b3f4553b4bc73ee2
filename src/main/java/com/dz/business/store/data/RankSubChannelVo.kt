package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/** 排行榜左侧榜单 */
data class RankSubChannelVo(
    var rankId: String? = null,
    var title: String? = null,
    var isDefault: Int? = null,
    /** 1 日榜，2 月榜 */
    var showDateType: Int? = null,
    var channelId: String? = null,
    var channelName: String? = null
) : BaseBean()
