/*
 * Implements LoginManager for the splash feature. It names SplashActivity as the target class and
 * HotSplashActivity as the hot splash, and forwards init callbacks to InitUtil. It also shows a
 * non-cancelable alert whose confirm button clears the serviceModeDialogShown flag and relaunches
 * the splash.
 */
package com.dz.business.splash

import com.dz.business.base.BBaseMR
import com.dz.business.splash.ui.HotSplashActivity
import com.dz.business.splash.ui.SplashActivity
import com.dz.business.splash.utils.InitUtil
import com.dz.foundation.base.module.AppModule
import listener.InitCallback
import service.LoginManager
import settings.ReadSettings

/**
 * @Description 服务模式开关
 */
class SplashServiceModeSwitch : LoginManager {

    /**
     * 重启闪屏
     */
    fun restartSplash() {
        // The flag is cleared before the relaunch, so the new splash run sees the dialog as not
        // yet shown.
        ReadSettings.serviceModeDialogShown = false
        SplashActivity.relaunch()
    }

    override fun targetClass(): Class<*> {
        return SplashActivity::class.java
    }

    /**
     * Unlike targetClass, this returns the fully qualified class name as a String.
     */
    override fun hotSplashName(): String {
        return HotSplashActivity::class.java.name
    }

    override fun registerCallback(callback: InitCallback) {
        InitUtil.requestInit(callback)
    }

    override fun showServiceModeDialog() {
        BBaseMR.get().commonAlertDialog().apply {
            title = AppModule.getApplication().getString(R.string.splash_switch_service_mode)
            cancelText =
                AppModule.getApplication().getString(R.string.splash_switch_service_mode_cancel)
            sureText = AppModule.getApplication().getString(R.string.splash_switch_service_mode_sure)
            cancelable = false
        }.onSure { restartSplash() }
            .start()
    }
}
