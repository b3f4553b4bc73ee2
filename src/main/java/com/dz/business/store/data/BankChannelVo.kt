package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean

/** 排行榜频道（男生/女生…） */
data class BankChannelVo(
    var rankChannelId: String? = null,
    var title: String? = null,
    /** 1 为默认频道 */
    var isDefault: Int? = null
) : BaseBean()
