package com.dz.foundation.base.utils

import android.app.Activity

/** App foreground/background callbacks by key; the calls come from ActivityMonitor. */
object AppLifecycle {
    interface SimpleCallback : ActivityMonitor.Listener {
        /** The resumed (top) activity changed. */
        fun onTopActivityChanged(activeActivity: Activity) {}

        override fun onActiveActivityChanged(activeActivity: Activity) = onTopActivityChanged(activeActivity)
    }

    /** When the app last went to the background (ms); null while it never has. */
    @JvmStatic
    val lastActiveTime: Long?
        get() = ActivityMonitor.lastBackgroundTime

    @JvmStatic
    fun register(key: String, callback: ActivityMonitor.Listener) = ActivityMonitor.addListener(key, callback)
}
