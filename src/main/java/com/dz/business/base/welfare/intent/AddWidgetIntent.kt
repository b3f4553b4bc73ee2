/*
 * Route intent that carries the size of the widget to add and appends that size to the base
 * toString text.
 */
package com.dz.business.base.welfare.intent

import com.dz.foundation.router.RouteIntent

class AddWidgetIntent : RouteIntent() {
    //添加的挂件的size
    var desktopComponentSize: String = ""

    override fun toString(): String {
        return super.toString() + "::desktopComponentSize=" + desktopComponentSize
    }
}
