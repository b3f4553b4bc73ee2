/*
 * Dialog intent whose only extra is an optional callback, null by default.
 */
package com.dz.business.base.elvotec.intent

import com.dz.platform.common.router.DialogRouteIntent

class WidgetPermissionDialogIntent : DialogRouteIntent() {

    var callbackBlock: (() -> Unit)? = null

}
