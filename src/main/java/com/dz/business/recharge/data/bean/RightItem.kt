package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean

/**
 * One right in the VIP rights comparison: its name, what a normal user gets and what a VIP gets.
 */
data class RightItem(
    val name: String?,
    val normal: String?,
    val vip: String?
) : BaseBean()
