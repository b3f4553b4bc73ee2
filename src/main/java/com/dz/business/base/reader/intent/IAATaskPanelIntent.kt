/*
 * Dialog route intent that hands a panel its order page info and an optional no-argument listener.
 */
package com.dz.business.base.reader.intent

import com.dz.business.base.reader.data.OrderPageInfo
import com.dz.platform.common.router.DialogRouteIntent

class IAATaskPanelIntent : DialogRouteIntent() {
    var orderPageInfo: OrderPageInfo? = null
    var onTaskFinishListener: (() -> Unit)? = null
}
