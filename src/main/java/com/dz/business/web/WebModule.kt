/*
 * Registers the web module at app start: onCreate maps the web-view page route to WebActivity and
 * adds the classes that JS bridge calls are dispatched to, one module class and four method
 * classes. The protocol and exit hooks do nothing.
 */
package com.dz.business.web

import com.dz.business.base.ui.web.jsinterface.JsBridgeHandler
import com.dz.business.base.ui.web.jsinterface.JsBridgeRegistry
import com.dz.business.base.web.WebMR
import com.dz.business.web.ui.page.WebActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.RouteRegistry
import app.jsbridge.CommonJsHandler
import app.jsbridge.LogJsHandler
import app.jsbridge.NetworkJsHandler
import app.jsbridge.RechargeJsHandler

class WebModule : LibModule() {
    override fun onAgreeProtocol(allow: Boolean) {

    }

    override fun onCreate() {
        RouteRegistry.register(WebMR.get().webViewPage(), WebActivity::class.java)
        JsBridgeRegistry.getInstance().addModuleClass(JsBridgeHandler::class.java)
        // Each addMethodClass call adds one handler class, so a new bridge handler needs its own
        // line here.
        JsBridgeRegistry.getInstance().addMethodClass(LogJsHandler::class.java)
        JsBridgeRegistry.getInstance().addMethodClass(CommonJsHandler::class.java)
        JsBridgeRegistry.getInstance().addMethodClass(NetworkJsHandler::class.java)
        JsBridgeRegistry.getInstance().addMethodClass(RechargeJsHandler::class.java)
    }

    override fun onAppExit() {
    }
}
