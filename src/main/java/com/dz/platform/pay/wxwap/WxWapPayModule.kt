/*
 * On module creation, registers WxWapPayHandler in ServiceManager as the implementation for
 * WxWapPayApi. The exit and protocol hooks are empty.
 */
package com.dz.platform.pay.wxwap

import com.dz.foundation.base.module.LibModule
import payapi.WxWapPayApi
import app.service.ServiceManager
import app.pay.wxwap.WxWapPayHandler

class WxWapPayModule : LibModule(){
    override fun onAppExit() {
    }

    override fun onAgreeProtocol(isDebug: Boolean) {
    }

    override fun onCreate() {
        ServiceManager.register(WxWapPayApi::class.java, WxWapPayHandler::class.java)
    }

}
