/*
 * Receives new Honor push tokens and caches non-empty ones in HonorPushProvider, so later register
 * calls reuse them without fetching.
 */
package com.dz.platform.push.honor

import com.hihonor.push.sdk.HonorMessageService

class HonorDzMessageService:HonorMessageService() {

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        token?.let {
            if (token.isNotEmpty()){
                HonorPushProvider.setToken(token)
            }
        }
    }
}
