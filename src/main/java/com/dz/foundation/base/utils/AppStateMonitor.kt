package com.dz.foundation.base.utils

/** App state (foreground/background) listeners by key; the calls come from ActivityMonitor. */
object AppStateMonitor {
    interface StateListener : ActivityMonitor.Listener

    @JvmStatic
    fun register(key: String, listener: ActivityMonitor.Listener) = ActivityMonitor.addListener(key, listener)

    @JvmStatic
    fun unregister(key: String) = ActivityMonitor.unregister(key)
}
