package com.dz.business.welfare.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserTacticInfoBean

/**
 * 签到区：今天要签的天（actionType 1..7）、是否已签、按钮文字和七天的签到项。
 */
data class Sign(
    val actionType: Int = 0,
    val signed: Int = 0,
    val buttonText: String? = null,
    val items: List<SignItem>? = null,
    val userTacticInfo: UserTacticInfoBean? = null
) : BaseBean()
