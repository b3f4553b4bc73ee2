/*
 * Carries a policy tips dialog's settings: a listener callback, a policyType taken from the
 * companion's login and recharge codes, and several optional strings and numbers.
 */
package com.dz.business.base.elvotec.intent

import com.dz.platform.common.router.DialogRouteIntent

class PolicyTipsDialogIntent : DialogRouteIntent() {

    var sureListener: (() -> Unit)? = null
    var policyType: Int? = null
    /**
     * Only this field starts non-null; every other setting here stays null until set.
     */
    var needAnimation: Boolean? = true
    var pType: String? = null
    var shanYanPolicy: String? = null
    var gearLx: Int? = null
    var popupName: String? = null

    companion object {
        const val TYPE_LOGIN_MAIN = 1
        const val TYPE_LOGIN_ONE_KEY = 2
        const val TYPE_RECHARGE = 3
        const val TYPE_RECHARGE_VIP = 4
        const val TYPE_RECHARGE_BATCH_ORDER = 5
        const val TYPE_RECHARGE_BATCH_UNLOCK = 6
        const val TYPE_RECHARGE_SINGLE_ORDER = 7
    }


}
