/*
 * Route intent for the teenager-mode page, carrying the tab to select, which defaults to the shelf
 * tab.
 */
package com.dz.business.base.teenager.intent

import com.dz.foundation.router.RouteIntent

class TeenagerIntent : RouteIntent() {
    var selectTab: String = TAB_SHELF

    companion object {
        const val TAB_SHELF = "shelf"
        const val TAB_PERSONAL = "personal"
    }
}
