package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 账户余额：充值看点与赠送看点。
 */
class BalanceBean(
    var amount: Int? = null,
    var award: Int? = null,
) : BaseBean()
