/*
 * Dialog route intent whose only payload is a JSON string; the dialog answers its caller through a
 * CancelableCallback.
 */
package com.dz.business.base.reader.intent

import app.event.callback.CancelableCallback
import com.dz.platform.common.router.DialogRouteIntent
import app.route.RouteCallbackTarget

class BatchUnlockIntent : DialogRouteIntent(), RouteCallbackTarget<CancelableCallback> {

    var jsonData: String? = null
}
