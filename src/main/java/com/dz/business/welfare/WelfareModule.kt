/*
 * Registers the welfare features at app start: routes for the welfare page and seven dialogs, a
 * handler that requests pinning a book widget, and a ShareBridge service implementation. The
 * widget handler picks the widget size from the request. It then either pins the widget at once or
 * hands the pin step to the widgetPermission route as its callbackBlock.
 */
package com.dz.business.welfare

import com.dz.business.base.elvotec.ElvoTecMR
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.welfare.ui.page.WelfareActivity
import com.dz.business.welfare.ui.page.WelfareAddShelfDialog
import com.dz.business.welfare.ui.page.WelfareAddWidgetDialog
import com.dz.business.welfare.ui.page.WelfareGuideShareDialog
import com.dz.business.welfare.ui.page.WelfareOpenPushDialog
import com.dz.business.welfare.ui.page.WelfareReceiveSuccessDialog
import com.dz.business.welfare.ui.page.WelfareShareFailDialog
import com.dz.business.welfare.ui.page.WelfareShareSuccessDialog
import com.dz.business.welfare.ui.widget.AppWidgetHelper
import com.dz.business.welfare.ui.widget.Book2x2Widget
import com.dz.business.welfare.ui.widget.Book4x1Widget
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.router.RouteRegistry
import device.rom.DeviceRomDetector
import app.service.ServiceManager
import app.share2.ShareBridge
import app.res4.WidgetActionHelper

class WelfareModule : LibModule() {

    override fun onAgreeProtocol(allow: Boolean) {
    }

    override fun onCreate() {
        RouteRegistry.register(WelfareMR.get().welfare(), WelfareActivity::class.java)
        RouteRegistry.register(WelfareMR.get().receiveSuccess(), WelfareReceiveSuccessDialog::class.java)
        RouteRegistry.register(WelfareMR.get().addShelf(), WelfareAddShelfDialog::class.java)
        RouteRegistry.register(WelfareMR.get().showWidgetDialog(), WelfareAddWidgetDialog::class.java)
        RouteRegistry.register(WelfareMR.get().openPush(), WelfareOpenPushDialog::class.java)
        RouteRegistry.register(WelfareMR.get().guideShare(), WelfareGuideShareDialog::class.java)
        RouteRegistry.register(WelfareMR.get().shareFail(), WelfareShareFailDialog::class.java)
        RouteRegistry.register(WelfareMR.get().shareSuccess(), WelfareShareSuccessDialog::class.java)
        // Runs on each addWidget route call. The handler's argument carries desktopComponentSize,
        // which picks the widget.
        RouteRegistry.registerHandler(WelfareMR.get().addWidget()) {
            Logger.d("bookWidgetLog", "desktopComponentSize = ${it.desktopComponentSize}")
            // The pin step is wrapped in a lambda so it can run now or be passed on as a callback.
            // For example, a size of "2" sets the source to 2 and asks for Book2x2Widget, while
            // any other value, including null, asks for Book4x1Widget without setting a source.
            val block = {
                if (it.desktopComponentSize == "2") {
                    AppWidgetHelper.setSource(2)
                    AppWidgetHelper.requestPinWidget(
                        AppModule.application, Book2x2Widget::class.java
                    )
                } else {
                    AppWidgetHelper.requestPinWidget(
                        AppModule.application, Book4x1Widget::class.java
                    )
                }
            }
            // When isXiaomi() is true and isCompatibleRom() is false, the pin step does not run
            // here. Instead it is set as callbackBlock on the widgetPermission route before that
            // route starts.
            if (DeviceRomDetector.isXiaomi() && !DeviceRomDetector.isCompatibleRom(AppModule.application)) {
                ElvoTecMR.get().widgetPermission().apply {
                    callbackBlock = block
                }.start()
            } else {
                block()
            }
        }

        // Binds WidgetActionHelper as the implementation that ServiceManager returns for
        // ShareBridge.
        ServiceManager.register(ShareBridge::class.java, WidgetActionHelper::class.java)
    }

    override fun onAppExit() {
    }
}
