package com.dz.business.recharge.data.bean

import com.dz.business.base.recharge.data.RechargeDataBean

/**
 * VIP purchase page data (1404): the recharge data (gears, pay ways, agreement, and how many pay
 * ways show before "more") plus what the VIP page adds: the pay button text,
 * the order still waiting for pay, the user's VIP state, and the rights and comments blocks.
 */
open class RechargeVipBean : RechargeDataBean() {
    var buttonText: String? = null
    var waitZfId: String? = null
    /** 1 when the offer countdown shows; it runs until countdownExpireTime. */
    var showCountdown: Int? = null
    var countdownExpireTime: Long? = null
    var countdownDesc: String? = null
    /** Minutes the offer countdown runs on the normal page. */
    var countDown: Long? = null
    /** Seconds left to pay the order waiting for pay, and its state (1 = still payable). */
    var waitZfOrderCountDownSec: Long? = null
    var status: Int? = null
    var vipStatus: Int? = null
    var vipEndDate: String? = null
    var rights: VipRightVo? = null
    var evaluateVo: VipEvaluateVo? = null
}
