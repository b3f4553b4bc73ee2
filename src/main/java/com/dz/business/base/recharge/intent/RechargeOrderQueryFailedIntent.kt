/*
 * Holds the dialog text plus a plain callback field, not a lifecycle-tagged route callback, and it
 * stays null unless the caller sets it.
 */
package com.dz.business.base.recharge.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 订单查询失败弹窗：提示内容、左右按钮文字，以及关闭和确认回调。
 */
class RechargeOrderQueryFailedIntent : DialogRouteIntent() {
    var content: String? = null
    var leftBtnText: String? = null
    var rightBtnText: String? = null
    var callback: Callback? = null

    interface Callback {
        fun dismiss()

        fun onSure()
    }
}
