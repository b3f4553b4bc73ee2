package com.dz.business.recharge.data.bean

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.recharge.data.RechargeCouponItemBean

/**
 * Coupons of the user for a gear (1405): the ones usable for it and the ones that are not.
 */
class RechargeCouponListBean : BaseBean() {
    var validList: ArrayList<RechargeCouponItemBean>? = null
    var invalidList: ArrayList<RechargeCouponItemBean>? = null
}
