package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean

/**
 * Users' comments on VIP shown on the VIP page: a title and the comments.
 */
data class VipEvaluateVo(
    val title: String?,
    val evaluateList: List<VipEvaluateItem>?
) : BaseBean()

data class VipEvaluateItem(
    val nickName: String?,
    val content: String?
) : BaseBean()
