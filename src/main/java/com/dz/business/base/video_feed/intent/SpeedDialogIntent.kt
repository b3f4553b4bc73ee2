/*
 * Passes the current speed into the speed dialog, plus a callback for the new speed.
 */
package com.dz.business.base.video_feed.intent

import com.dz.platform.common.router.DialogRouteIntent

open class SpeedDialogIntent : DialogRouteIntent() {
    var currentSpeed: Float? = null
    var changeSpeedBlock: ((Float) -> Unit)? = null
}
