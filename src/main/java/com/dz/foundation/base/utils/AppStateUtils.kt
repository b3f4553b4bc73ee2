package com.dz.foundation.base.utils

object AppStateUtils {
    /** True while no activity of the app is started. */
    @JvmStatic
    fun isBackground(): Boolean = ActivityMonitor.isBackground
}
