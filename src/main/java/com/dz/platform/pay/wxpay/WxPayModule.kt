/*
 * On module creation, registers WxPayApiImpl in ServiceManager as the implementation for WxPayApi.
 * The exit and protocol hooks do nothing.
 */
package com.dz.platform.pay.wxpay

import com.dz.foundation.base.module.LibModule
import payapi.WxPayApi
import app.service.ServiceManager
import wxpay.WxPayApiImpl

class WxPayModule : LibModule() {
    override fun onAppExit() {
    }

    override fun onAgreeProtocol(isDebug: Boolean) {
        // do nothing
    }

    override fun onCreate() {
        ServiceManager.register(WxPayApi::class.java, WxPayApiImpl::class.java)
    }

}
