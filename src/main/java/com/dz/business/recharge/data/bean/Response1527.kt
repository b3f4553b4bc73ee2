package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.recharge.data.Equity
import com.dz.business.base.recharge.data.VipLotteryAward

/**
 * What the VIP success page shows (1527): the rights just bought, a coupon award and a lottery
 * card, each optional.
 */
class Response1527 : BaseBean() {
    var equityVos: MutableList<Equity>? = null
    var stuckInfo: StuckInfo? = null
    var setDeDra: VipLotteryAward? = null
}
