/*
 * A library module at priority 1 whose onCreate installs a router navigator, so each navigation's
 * target class and route intent are passed to RouteLauncher.launch.
 */
package com.dz.platform.common

import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.RouterCore
import app.route.RouteLauncher

class CommonModule : LibModule() {
    override fun getPriority(): Int {
        return 1
    }

    override fun onAgreeProtocol(agree: Boolean) {}

    override fun onAppExit() {}

    override fun onCreate() {
        RouterCore.getInstance().setNavigator { c: Class<*>?, intent: RouteIntent? ->
            RouteLauncher.launch(c, intent)
        }
    }
}
