/*
 * Module hook whose only work is to register OppoPushService with ServiceManager as the
 * OppoPushChannel implementation in onCreate; the protocol and exit callbacks are empty.
 */
package com.dz.platform.push.oppo

import app.service.ServiceManager
import com.dz.foundation.base.module.LibModule
import com.dz.platform.push.channel.OppoPushChannel
import push.oppo.OppoPushService

class OppoModule : LibModule() {
    override fun onCreate() {
        ServiceManager
            .register(OppoPushChannel::class.java, OppoPushService::class.java)
    }

    override fun onAgreeProtocol(agree: Boolean) {

    }



    override fun onAppExit() {

    }

    override fun getPriority(): Int {
        return 2
    }
}
