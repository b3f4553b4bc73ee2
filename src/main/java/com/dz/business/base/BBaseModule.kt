/*
 * Sets up the base library layer when the module system calls onCreate. It fixes the log debug
 * flag and starts the refresh framework. It binds two dialog routes from BBaseMR to component
 * classes and the push-setting route to a handler. It then applies screen adaptation and the theme
 * and adds the HTTP and route interceptors. The protocol and app-exit hooks are empty.
 */
package com.dz.business.base

import com.dz.business.base.ui.component.AlertDialogComp
import com.dz.business.base.ui.component.CommonDialogComp
import com.dz.business.base.ui.refresh.SmartRefreshConfig
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.utils.ActivityStack
import com.dz.foundation.base.utils.ChapterEndActionListener
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.router.registerComponent
import com.dz.foundation.router.registerHandler
import prefs.AppPrefs
import app.common.AppConfig
import app.common.ThemeManager
import autoadapt.ScreenAdaptStrategy
import me.jessyan.autosize.AutoSizeConfig
import app.route2.HttpInterceptor
import app.route2.RouteInterceptor
import com.dz.foundation.network.NetworkManager
import com.dz.foundation.router.RouterCore

/**
 * Lib-Base 层组件初始化实现
 */
class BBaseModule : LibModule() {

    /**
     * Debug builds always log; other builds log only when the stored preference enables it.
     */
    private fun initDebugMode() {
        //DEBUG模式下，默认开启调试日志
        if (AppConfig.isDebug()) {
            LogUtil.setDebug(true)
        } else {
            LogUtil.setDebug(AppPrefs.isDebugEnabled())
        }
    }

    override fun onCreate() {
        initDebugMode()
        SmartRefreshConfig.register()//全局初始化刷新控件框架
        val mr = BBaseMR.getDefault()
        // 公共弹窗
        registerComponent(
            mr.alertDialog(),
            AlertDialogComp::class.java
        )
        // Binds the generic prompt dialog route to CommonDialogComp, in the same way the alert
        // dialog route is bound above.
        registerComponent(
            mr.commonAlertDialog(),
            CommonDialogComp::class.java
        )
        registerHandler(
            mr.pushSetting()
        ) {
            // If no activity is on the stack, this route does nothing.
            ActivityStack.getTopActivity()?.let {
                ChapterEndActionListener.show(it)
            }
        }

        AutoSizeConfig.getInstance().setAutoAdaptStrategy(ScreenAdaptStrategy())
        ThemeManager.applyTheme(application)
        // The app's response interceptor (logout code, chid, expired login, re-init) and route
        // interceptor (login first, click names, route source, reader shortTag).
        NetworkManager.addInterceptor(HttpInterceptor())
        RouterCore.getInstance().addInterceptor(RouteInterceptor())
    }

    override fun onAgreeProtocol(isAgree: Boolean) {}

    override fun onAppExit() {}

    override fun getPriority(): Int = 2
}
