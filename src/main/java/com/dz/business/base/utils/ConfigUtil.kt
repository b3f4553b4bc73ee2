package com.dz.business.base.utils

import app.common.AppConfig
import app.common.AppSession
import com.dz.business.base.data.bean.ConfigInfo
import prefs.AppPrefs

/**
 * 全局配置查询：登录状态、强制登录、基础模式（app mode 1）下的功能限制和渠道号。
 */
object ConfigUtil {

    /**
     * The same object, for callers that reach it through an instance.
     */
    val instance: ConfigUtil
        get() = this

    fun isLoggedIn(): Boolean = AppPrefs.isLoggedIn

    /**
     * True when the server requires login before paying and the user is not logged in.
     */
    fun needLogin(): Boolean = AppPrefs.ReadSettings.isLoginRequired() && !isLoggedIn()

    /**
     * Basic mode (app mode 1) offers no sharing.
     */
    fun isShareRestricted(): Boolean = AppPrefs.getAppMode() == 1

    /**
     * The device OAID is read only outside basic mode.
     */
    fun isOaidEnabled(): Boolean = AppPrefs.getAppMode() != 1

    fun getChannelCode(): String = AppConfig.getChannelId()

    fun saveConfig(info: ConfigInfo) {
        AppSession.applyConfigInfo(info)
    }
}
