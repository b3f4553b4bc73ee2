package com.dz.business.recharge.data.bean

import com.dz.business.base.recharge.data.RechargeCouponItemBean

/**
 * One tab of the coupon picker: its index, its title and the coupons it lists.
 */
class RechargeCouponTabBean(
    val tabIndex: Int,
    val tabText: String,
    val couponList: ArrayList<RechargeCouponItemBean>?
)
