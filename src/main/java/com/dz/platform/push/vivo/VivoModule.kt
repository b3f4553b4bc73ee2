/*
 * Module hook whose only work is to register VivoPushClient with ServiceManager as the
 * PushRegistrar implementation in onCreate; the protocol and exit callbacks are empty.
 */
package com.dz.platform.push.vivo

import app.push.vivo.VivoPushClient
import app.service.ServiceManager
import com.dz.foundation.base.module.LibModule
import com.dz.platform.push.channel.PushRegistrar

class VivoModule : LibModule() {
    override fun onCreate() {
        ServiceManager
            .register(PushRegistrar::class.java, VivoPushClient::class.java)
    }

    override fun onAgreeProtocol(agree: Boolean) {

    }

    override fun onAppExit() {

    }

    override fun getPriority(): Int {
        return 2
    }
}
