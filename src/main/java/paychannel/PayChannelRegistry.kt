package paychannel

import app.paychannel.PayChannel
import app.service.ServiceManager
import payapi.WxPayApi
import payapi.WxWapPayApi

/**
 * Finds the pay channel for a pay-way id (descId). The WeChat modules register their channels
 * with ServiceManager; a pay way with no registered channel gives null.
 */
object PayChannelRegistry {
    const val WX = "wx"
    const val WX_WAP = "wxwap"

    fun find(descId: String?): PayChannel? {
        return when (descId) {
            WX -> ServiceManager.getService<WxPayApi>(WxPayApi::class.java)
            WX_WAP -> ServiceManager.getService<WxWapPayApi>(WxWapPayApi::class.java)
            else -> null
        }
    }
}
