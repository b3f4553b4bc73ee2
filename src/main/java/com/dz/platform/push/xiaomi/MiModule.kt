/*
 * Module hook that, in onCreate, registers MiPushProvider with ServiceManager as the MiPushChannel
 * implementation; the other callbacks are empty.
 */
package com.dz.platform.push.xiaomi

import app.service.ServiceManager
import com.dz.foundation.base.module.LibModule
import com.dz.platform.push.channel.MiPushChannel

class MiModule : LibModule() {
    override fun onCreate() {
        ServiceManager
            .register(MiPushChannel::class.java, MiPushProvider::class.java)
    }

    override fun onAgreeProtocol(agree: Boolean) {

    }

    override fun onAppExit() {

    }

    override fun getPriority(): Int {
        return 2
    }
}
