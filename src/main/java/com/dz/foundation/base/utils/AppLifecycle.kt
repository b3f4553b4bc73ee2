package com.dz.foundation.base.utils

import android.app.Activity

/** App foreground/background callbacks by key; the calls come from ActivityMonitor. */
object AppLifecycle {
    interface SimpleCallback : ActivityMonitor.Listener {
        /** The resumed (top) activity changed. */
        fun onTopActivityChanged(activeActivity: Activity) {}

        override fun onActiveActivityChanged(activeActivity: Activity) = onTopActivityChanged(activeActivity)
    }

    /** How long (ms) ago the app was last active, i.e. went to the background; null while it never has. */
    @JvmStatic
    val lastActiveTime: Long?
        get() = ActivityMonitor.lastBackgroundTime?.let { System.currentTimeMillis() - it }

    @JvmStatic
    fun register(key: String, callback: ActivityMonitor.Listener) = ActivityMonitor.addListener(key, callback)
}
