/*
 * Module hook that, in onCreate, registers HonorPushProvider with ServiceManager as the
 * implementation of PushChannel; the protocol and exit callbacks do nothing.
 */
package com.dz.platform.push.honor

import app.service.ServiceManager
import com.dz.foundation.base.module.LibModule
import com.dz.platform.push.channel.PushChannel

class HonorModule : LibModule() {
    override fun onCreate() {
        ServiceManager
            .register(PushChannel::class.java, HonorPushProvider::class.java)
    }

    override fun onAgreeProtocol(agree: Boolean) {

    }

    override fun onAppExit() {

    }

    override fun getPriority(): Int {
        return 2
    }

}
