package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreChildBean

/**
 * 一张优惠券。type：1 未使用，2 已使用，3 已过期；jumpPosition：1 开通会员，0 充值；stuckType 为 2 时是抽奖卡。
 */
class CouponVo(
    var cId: String? = null,
    var title: String? = null,
    var des: String? = null,
    var expireTime: String? = null,
    var stuckPrice: String? = null,
    var stuckUnit: String? = null,
    var limitPrice: String? = null,
    var type: Int? = null,
    var jumpPosition: Int? = null,
    var stuckType: Int? = null,
) : RefreshLoadMoreChildBean() {
    /** 抽奖卡不可直接使用。 */
    fun isLotteryCardType(): Boolean = stuckType == 2
}
