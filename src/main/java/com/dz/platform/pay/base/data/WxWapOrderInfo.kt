package com.dz.platform.pay.base.data

/**
 * WeChat H5 pay order: dpAction is the pay link, referer the page it must be opened from
 * (none: the link opens outside the app), tipText the message when offline.
 */
class WxWapOrderInfo : PayOrderInfo() {
    var dpAction: String? = null
    var referer: String? = null
    var tipText: String? = null

    override val isAvailable: Boolean
        get() = super.isAvailable && !dpAction.isNullOrEmpty()
}
