package com.dz.business.recharge.data.bean

import com.dz.business.base.recharge.data.RechargePayInfo

/** The recharge pay info under the name the presenter uses. */
typealias PayInfo = RechargePayInfo
