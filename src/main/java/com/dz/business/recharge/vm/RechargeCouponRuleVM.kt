package com.dz.business.recharge.vm

import com.dz.business.base.recharge.intent.RechargeCouponRuleIntent
import com.dz.business.base.vm.PageVM

/** View model of the coupon rule dialog: holds the intent it was opened with. */
class RechargeCouponRuleVM : PageVM<RechargeCouponRuleIntent>() {
    val couponRuleIntent: RechargeCouponRuleIntent?
        get() = intent
}
