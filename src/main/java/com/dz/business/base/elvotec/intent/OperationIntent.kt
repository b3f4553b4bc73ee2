/*
 * Open dialog intent holding a host FrameLayout, a tracking source, operation data and two
 * callbacks; onClose and onJump invoke those callbacks and do nothing when they are unset.
 */
package com.dz.business.base.elvotec.intent

import android.widget.FrameLayout
import com.dz.business.base.elvotec.data.OperationBean
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.router.DialogRouteIntent

open class OperationIntent : DialogRouteIntent() {

    var rootFrameLayout: FrameLayout? = null
    var sourceNode: SourceNode? = null
    var operationBean: OperationBean? = null
    var close: (() -> Unit)? = null
    var jump: (() -> Unit)? = null

    fun onClose() {
        close?.invoke()
    }

    fun onJump() {
        jump?.invoke()
    }


}
