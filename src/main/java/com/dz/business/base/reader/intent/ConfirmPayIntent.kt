/*
 * Dialog route intent with an untyped payload; the dialog reports back by calling onPayResult on
 * the caller's PayCallback.
 */
package com.dz.business.base.reader.intent

import com.dz.platform.common.router.DialogRouteIntent
import app.route.RouteCallback
import app.route.RouteCallbackTarget

class ConfirmPayIntent : DialogRouteIntent(), RouteCallbackTarget<ConfirmPayIntent.PayCallback> {

    var data: Any? = null

    interface PayCallback : RouteCallback {

        fun onPayResult(d: Any?, flag: Boolean?)
    }
}
