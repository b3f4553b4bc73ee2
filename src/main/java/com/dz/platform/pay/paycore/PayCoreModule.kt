/*
 * On module creation, registers the pay-core route to PayCoreActivity with RouteRegistry and maps
 * the PayProcessor interface to the PayCoreLauncher class in ServiceManager. The exit and protocol
 * hooks do nothing.
 */
package com.dz.platform.pay.paycore

import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.router.RouteRegistry
import com.dz.platform.pay.paycore.intent.PayCoreMR
import com.dz.platform.pay.paycore.ui.PayCoreActivity
import pay.PayProcessor
import app.pay.PayCoreLauncher
import app.service.ServiceManager

class PayCoreModule : LibModule() {
    override fun onAppExit() {
    }

    override fun onAgreeProtocol(isDebug: Boolean) {
    }

    override fun onCreate() {
        Logger.d("king_pay","----PayCoreModule ")
        initRouter()
        // Callers that look up PayProcessor through ServiceManager get PayCoreLauncher as its
        // implementation.
        ServiceManager.register(PayProcessor::class.java,PayCoreLauncher::class.java)
    }

    private fun initRouter() {
        RouteRegistry.register(PayCoreMR.router.payCore(),PayCoreActivity::class.java)
    }
}
