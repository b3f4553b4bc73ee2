package com.dz.business.welfare.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 一天的签到项：文字、奖励、是否今天（today 1）、是否已签（status 1）。
 */
data class SignItem(
    val text: String? = null,
    val award: Int? = null,
    val today: Int = 0,
    val status: Int = 0
) : BaseBean()
