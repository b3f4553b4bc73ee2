/*
 * Holds text fields plus a plain Callback field, not a route callback, which stays null unless the
 * caller sets it.
 */
package com.dz.business.base.recharge.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 充值提示弹窗：提示内容、按钮文字，以及关闭和确认回调。
 */
class RechargeTipDialogIntent : DialogRouteIntent() {
    var content: String? = null
    var btnText: String? = null
    var callback: Callback? = null

    interface Callback {
        fun dismiss()

        fun confirm()
    }
}
