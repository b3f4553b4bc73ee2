/*
 * Both register and addListener forward to ActivityMonitor.addListener, so they behave
 * identically, including skipping a listener already under that key.
 */
package com.dz.foundation.base.utils

/** Activity state listeners by key; the calls come from ActivityMonitor. */
object ActivityStateManager {
    /**
     * These two interfaces add nothing to ActivityMonitor.Listener; any Listener is accepted.
     */
    interface OnActivityListener : ActivityMonitor.Listener

    interface ActivityStateListener : ActivityMonitor.Listener

    @JvmStatic
    fun register(key: String, listener: ActivityMonitor.Listener) = ActivityMonitor.addListener(key, listener)

    @JvmStatic
    fun addListener(key: String, listener: ActivityMonitor.Listener) = ActivityMonitor.addListener(key, listener)

    @JvmStatic
    fun removeListener(listener: ActivityMonitor.Listener) = ActivityMonitor.removeListener(listener)
}
