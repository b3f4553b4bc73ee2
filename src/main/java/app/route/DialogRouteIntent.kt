/*
 * Chainable setters that store dismiss and show callbacks on a dialog intent and return that same
 * intent.
 */
package app.route

import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.dz.platform.common.router.DialogRouteIntent

fun <T : DialogRouteIntent> T.setDismissCallback(block: () -> Unit) = also {
    dismissCallbackBlock = block
}

fun <T : DialogRouteIntent> T.setShowCallback(block: (PDialogComponent<*>) -> Unit) = also {
    showCallbackBlock = block
}
