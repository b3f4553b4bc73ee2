package com.dz.platform.login.wechat

/**
 * WeChat sign-in: asks WeChat for an auth code and reports it to the listener. The WeChat SDK is
 * not in this build, so every attempt is refused with a message.
 */
object WechatLoginHelper {

    /** Hears the result: [code] is WeChat's auth code when [result] is true. */
    interface WechatLoginListener {
        fun onWechatResult(result: Boolean, code: String, msg: String)
    }

    const val NOT_AVAILABLE = "WeChat is not available"

    @JvmStatic
    fun login(listener: WechatLoginListener?) {
        listener?.onWechatResult(false, "", NOT_AVAILABLE)
    }
}
