package com.dz.business.recharge.vm

import com.dz.business.base.recharge.intent.RechargeOrderQueryFailedIntent
import com.dz.business.base.vm.PageVM

/** View model of the order-query-failed dialog: holds the intent it was opened with. */
class OrderQueryFailedVM : PageVM<RechargeOrderQueryFailedIntent>()
