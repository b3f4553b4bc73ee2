package com.dz.business.personal.data

import com.dz.business.personal.base.RefreshLoadMoreBean

/**
 * 优惠券列表分页。
 */
class CouponBean(
    var userStuckList: List<CouponVo>? = null,
) : RefreshLoadMoreBean()
