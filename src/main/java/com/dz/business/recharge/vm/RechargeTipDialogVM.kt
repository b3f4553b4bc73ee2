package com.dz.business.recharge.vm

import com.dz.business.base.recharge.intent.RechargeTipDialogIntent
import com.dz.business.base.vm.PageVM

/** View model of the pay tip dialog: holds the intent it was opened with. */
class RechargeTipDialogVM : PageVM<RechargeTipDialogIntent>() {
    val dialogIntent: RechargeTipDialogIntent?
        get() = intent
}
