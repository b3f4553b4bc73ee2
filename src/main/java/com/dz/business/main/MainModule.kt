package com.dz.business.main

import com.dz.business.base.main.MainMR
import com.dz.business.main.ui.MainActivity
import com.dz.business.main.ui.dialog.OCPCBookDialog
import com.dz.business.main.ui.dialog.PrivacyPolicyUpdateDialog
import com.dz.business.main.ui.dialog.UpdateAppDialogComp
import com.dz.business.main.ui.dialog.UpdateAppNoWifiDialogComp
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.utils.MapParamUtils
import com.dz.foundation.network.execute
import com.dz.foundation.network.onResponse
import com.dz.foundation.router.RouteRegistry
import app.common.ShortcutHelper
import app.home.api.HomeApi
import app.res.MainActivityBridge
import app.service.ServiceManager
import app.service3.ReadingService
import service.LoginManager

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

            // Desktop shortcut: fetched from the server and pushed for the launcher.
            RouteRegistry.registerHandler(getShortcutData()) {
                loadShortcuts()
            }
        }
    }

    /**
     * Asks the server for the shortcut book (1701) and pushes it to the launcher; the shortcut
     * opens the launcher activity with the book's deep link and the bean as JSON.
     */
    private fun loadShortcuts() {
        HomeApi.getApi().fetchShortcuts().onResponse { model ->
            val bean = model.data ?: return@onResponse
            val deeplink = bean.action
            val launcher: LoginManager? = ServiceManager.getService(LoginManager::class.java)
            if (!deeplink.isNullOrEmpty()) {
                ShortcutHelper.pushReaderShortcut(
                    AppModule.getApplication(),
                    launcher?.targetClass(),
                    bean.bookId ?: deeplink,
                    deeplink,
                    bean.bookName.orEmpty(),
                    null,
                    MapParamUtils.toJson(bean)
                )
            }
        }.execute()
    }
}
