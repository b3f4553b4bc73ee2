package com.dz.business.recharge.data.bean

import com.dz.business.base.recharge.data.EquityInfoBean
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargePayWayBean

/**
 * VIP purchase page data (1404): the recharge data (gears, pay ways, agreement) plus what the VIP
 * page adds: how many pay ways show before "more" (zcNum, zcText), the full pay-way list, the pay
 * button text, the countdown start, the order still waiting for pay, and the rights and comments
 * blocks.
 */
open class RechargeVipBean : RechargeDataBean() {
    var zcNum: Int = 0
    var zcText: String? = null
    var allZcList: ArrayList<RechargePayWayBean>? = null
    var buttonText: String? = null
    var countdownStartTime: Int? = null
    var waitZfId: String? = null
    var vipStatus: Int? = null
    var vipEndDate: String? = null
    var vipBenefitStyleInfo: EquityInfoBean? = null
    var rights: VipRightVo? = null
    var evaluateVo: VipEvaluateVo? = null
}
