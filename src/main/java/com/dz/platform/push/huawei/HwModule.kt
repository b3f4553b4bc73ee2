/*
 * Module hook that registers HuaweiPushProvider as the HmsPushChannel implementation in onCreate
 * and turns on HMS messaging auto-initialization once the protocol is agreed to.
 */
package com.dz.platform.push.huawei

import app.service.ServiceManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.module.LibModule
import com.dz.platform.push.channel.HmsPushChannel
import com.huawei.hms.push.HmsMessaging

class HwModule : LibModule() {
    override fun onAgreeProtocol(agree: Boolean) {
        // A refusal leaves the auto-init setting as it was instead of turning it off.
        if (agree) {
            HmsMessaging.getInstance(AppModule.getApplication()).isAutoInitEnabled = true
        }
    }

    override fun getPriority(): Int {
        return 2
    }

    override fun onCreate() {
        ServiceManager
            .register(HmsPushChannel::class.java, HuaweiPushProvider::class.java)
    }

    override fun onAppExit() {

    }
}
