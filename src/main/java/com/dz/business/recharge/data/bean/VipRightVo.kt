/*
 * Carries a VIP rights block: a title, a subtitle and a list of right items.
 */
package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean

data class VipRightVo(
    val rightList: List<RightItem>?,
    val subTitle: String?,
    val title: String?
) : BaseBean()
