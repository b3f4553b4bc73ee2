package com.dz.platform.login.wechat

/** WeChat sign-in under the name the login panel uses (see WechatLoginHelper). */
object WechatLoginManager {

    interface WechatLoginListener : WechatLoginHelper.WechatLoginListener

    @JvmStatic
    fun login(listener: WechatLoginHelper.WechatLoginListener?) = WechatLoginHelper.login(listener)
}
