package com.dz.business.main

import com.dz.business.base.main.MainMR
import com.dz.business.main.ui.MainActivity
import com.dz.business.main.ui.dialog.OCPCBookDialog
import com.dz.business.main.ui.dialog.PrivacyPolicyUpdateDialog
import com.dz.business.main.ui.dialog.UpdateAppDialogComp
import com.dz.business.main.ui.dialog.UpdateAppNoWifiDialogComp
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.RouteRegistry
import app.res.MainActivityBridge
import app.service.ServiceManager
import app.service3.ReadingService

/**
 * The main shell's module: binds MainMR's routes to the main screen and its dialogs, and offers
 * the main activity as the ReadingService.
 */
class MainModule : LibModule() {

    override fun getPriority(): Int = 2

    override fun onCreate() {
        initRouter()
        ServiceManager.register(ReadingService::class.java, MainActivityBridge::class.java)
    }

    private fun initRouter() {
        MainMR.get().run {
            RouteRegistry.register(main(), MainActivity::class.java)

            RouteRegistry.register(privacyPolicyUpdate(), PrivacyPolicyUpdateDialog::class.java)
            RouteRegistry.register(updateAppDialog(), UpdateAppDialogComp::class.java)
            RouteRegistry.register(updateAppNoWifiDialog(), UpdateAppNoWifiDialogComp::class.java)
            RouteRegistry.register(ocpcBookDialog(), OCPCBookDialog::class.java)

            // Desktop shortcuts: fetched from the server and pushed for the launcher.
            RouteRegistry.registerHandler(getShortcutData()) {
                loadShortcuts()
            }
        }
    }

    /** Asks the server for the shortcut list (1701) and pushes each entry to the launcher. */
    private fun loadShortcuts() {
        // TODO-SHORTCUT
    }
}
