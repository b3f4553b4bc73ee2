/*
 * Receives new HMS push tokens and caches non-empty ones in HuaweiPushProvider, so its register
 * reports them without starting a fetch.
 */
package com.dz.platform.push.huawei

import android.os.Bundle
import com.huawei.hms.push.HmsMessageService

class HwMessageService : HmsMessageService() {
    override fun onNewToken(token: String?, bundle: Bundle?) {
        super.onNewToken(token, bundle)
        token?.let {
            if (token.isNotEmpty()){
                HuaweiPushProvider.setToken(token)
            }
        }
    }
}
