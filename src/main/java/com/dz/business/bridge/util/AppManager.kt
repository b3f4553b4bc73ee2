package com.dz.business.bridge.util

import android.app.Activity
import com.dz.business.base.main.MainMR
import com.dz.business.base.utils.AppExitUtil
import com.dz.foundation.base.utils.ActivityStackManager
import prefs.AppPrefs

/**
 * 应用级操作：退出应用、关闭全部页面，以及账号退出/注销后回到首页。
 */
object AppManager {

    fun exitApp() {
        AppExitUtil.exit()
    }

    fun finishAll() {
        ActivityStackManager.finishAll()
    }

    /**
     * After the account changed under the user (log out, switch), every page is closed and the
     * home page opens again for the current account.
     */
    fun reset() {
        finishAll()
        MainMR.get().main().start()
    }

    /**
     * Clears the local login of a deleted account. Safe to call off the main thread.
     */
    fun performLogout(activity: Activity) {
        AppPrefs.setToken("")
        AppPrefs.setUserLoggedIn(false)
        AppPrefs.ReadSettings.setLoggedIn(false)
    }

    /**
     * Leaves the logout success page for a fresh home page.
     */
    fun finishLogout(activity: Activity) {
        activity.finish()
        reset()
    }
}
