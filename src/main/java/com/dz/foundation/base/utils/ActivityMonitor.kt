/*
 * Hooks the Application's lifecycle callbacks once, when the first listener is added, and passes
 * each event to every listener of every group. A count of started activities drives onForeground,
 * onBackground and isBackground. The last resumed activity drives onActiveActivityChanged.
 */
package com.dz.foundation.base.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dz.foundation.base.module.AppModule

/**
 * App-wide activity lifecycle listeners, kept in groups by key (e.g. "app"). Besides the plain
 * lifecycle calls it tells when the active (resumed) activity changes and when the app goes to the
 * foreground (first activity started) or the background (last activity stopped).
 */
object ActivityMonitor {

    /**
     * Every method has an empty default, so a listener overrides only the events it needs.
     */
    interface Listener {
        fun onActivityCreated(activity: Activity) {}
        fun onActivityStarted(activity: Activity) {}
        fun onActivityResumed(activity: Activity) {}
        fun onActivityPaused(activity: Activity) {}
        fun onActivityStopped(activity: Activity) {}
        fun onActivityDestroyed(activity: Activity) {}
        fun onActiveActivityChanged(activeActivity: Activity) {}
        fun onForeground(activity: Activity) {}
        fun onBackground(activity: Activity) {}
    }

    interface ActivityLifecycleCallback : Listener

    @JvmStatic
    val instance: ActivityMonitor
        get() = this

    /**
     * Keys keep insertion order, so groups are called in the order their keys were first added.
     */
    private val groups = LinkedHashMap<String, MutableList<Listener>>()
    private var registered = false
    private var startedCount = 0
    private var activeActivity: Activity? = null

    /** When the app last went to the background (ms); null while it never has. */
    var lastBackgroundTime: Long? = null
        private set

    val isBackground: Boolean
        get() = startedCount <= 0

    @JvmStatic
    fun register(key: String, listener: Listener) = addListener(key, listener)

    @JvmStatic
    fun addListener(key: String, listener: Listener) {
        ensureRegistered()
        synchronized(groups) {
            val list = groups.getOrPut(key) { mutableListOf() }
            // A listener already in this group is not added twice, but the same listener can sit
            // in two groups and then gets each call twice.
            if (!list.contains(listener)) list.add(listener)
        }
    }

    @JvmStatic
    fun unregister(key: String) {
        synchronized(groups) { groups.remove(key) }
    }

    @JvmStatic
    fun removeListener(listener: Listener) {
        synchronized(groups) { groups.values.forEach { it.remove(listener) } }
    }

    /**
     * Copies all listeners under the lock, so callbacks run outside it and may add or remove
     * listeners while they are being called.
     */
    private fun listeners(): List<Listener> = synchronized(groups) { groups.values.flatten() }

    private fun ensureRegistered() {
        if (registered) return
        // When AppModule has no Application yet, the listener is still stored, but registered
        // stays false, so the next addListener tries to hook again.
        val app = try {
            AppModule.getApplication()
        } catch (e: UninitializedPropertyAccessException) {
            return
        }
        registered = true
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                listeners().forEach { it.onActivityCreated(activity) }
            }

            override fun onActivityStarted(activity: Activity) {
                // Example: going from 0 to 1 started activity is the move to the foreground;
                // opening a second activity (1 to 2) is not.
                startedCount++
                val toForeground = startedCount == 1
                listeners().forEach { it.onActivityStarted(activity) }
                if (toForeground) listeners().forEach { it.onForeground(activity) }
            }

            override fun onActivityResumed(activity: Activity) {
                // Identity check: resuming the same activity again gives onActivityResumed but no
                // onActiveActivityChanged.
                val changed = activeActivity !== activity
                activeActivity = activity
                listeners().forEach { it.onActivityResumed(activity) }
                if (changed) listeners().forEach { it.onActiveActivityChanged(activity) }
            }

            override fun onActivityPaused(activity: Activity) {
                listeners().forEach { it.onActivityPaused(activity) }
            }

            override fun onActivityStopped(activity: Activity) {
                // Clamped at 0 so a stop without a matching start, such as one for an activity
                // started before the hook, can't drive the count negative.
                startedCount = (startedCount - 1).coerceAtLeast(0)
                listeners().forEach { it.onActivityStopped(activity) }
                if (startedCount == 0) {
                    // Set before the background calls, so listeners can already read it.
                    lastBackgroundTime = System.currentTimeMillis()
                    listeners().forEach { it.onBackground(activity) }
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                if (activeActivity === activity) activeActivity = null
                listeners().forEach { it.onActivityDestroyed(activity) }
            }
        })
    }
}
