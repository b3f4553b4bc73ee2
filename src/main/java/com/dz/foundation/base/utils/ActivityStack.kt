package com.dz.foundation.base.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The app's open activities, oldest first. init() hooks the Application's lifecycle callbacks, so
 * every activity is added when created and dropped when destroyed (or when its page releases it).
 */
class ActivityStack private constructor() {

    companion object {
        private val activities = mutableListOf<Activity>()
        private var homeClass: Class<out Activity>? = null
        private var initialized = false

        @JvmStatic
        val instance: Companion
            get() = this

        /** The stack itself, for calls like ActivityStack.current.clearAll(). */
        @JvmStatic
        val current: Companion
            get() = this

        @JvmStatic
        fun init(application: Application) {
            if (initialized) return
            initialized = true
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    synchronized(activities) {
                        if (!activities.contains(activity)) activities.add(activity)
                    }
                }

                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

                override fun onActivityDestroyed(activity: Activity) {
                    removeActivity(activity)
                }
            })
        }

        /** The launcher (home) activity class: the page a restart of the app comes back to. */
        @JvmStatic
        fun setHome(cls: Class<out Activity>) {
            homeClass = cls
        }

        @JvmStatic
        fun getHome(): Class<out Activity>? = homeClass

        private fun snapshot(): List<Activity> = synchronized(activities) { activities.toList() }

        @JvmStatic
        fun getTopActivity(): Activity? = snapshot().lastOrNull { !it.isFinishing } ?: snapshot().lastOrNull()

        @JvmStatic
        fun topActivity(): Activity? = getTopActivity()

        @JvmStatic
        fun top(): Activity? = getTopActivity()

        @JvmStatic
        fun current(): Activity? = getTopActivity()

        @JvmStatic
        fun currentActivity(): Activity? = getTopActivity()

        @JvmStatic
        fun getCurrentActivity(): Activity? = getTopActivity()

        /** The most recent activity, finishing or not. */
        @JvmStatic
        fun globalRecent(): Activity? = snapshot().lastOrNull()

        @JvmStatic
        fun size(): Int = synchronized(activities) { activities.size }

        @JvmStatic
        fun getSize(): Int = size()

        /** The activity at [index], counted from the oldest (0); null when out of range. */
        @JvmStatic
        fun activityAt(index: Int): Activity? = snapshot().getOrNull(index)

        @JvmStatic
        fun getActivity(index: Int): Activity? = activityAt(index)

        @JvmStatic
        fun indexOf(activity: Activity): Int = synchronized(activities) { activities.indexOf(activity) }

        /** The page id of an activity (see UiIdUtils). */
        @JvmStatic
        fun getActivityTag(activity: Activity): String = UiIdentity.uiIdOf(activity)

        /** The newest activity whose page id or class name is [key]. */
        @JvmStatic
        fun findActivity(key: String?): Activity? {
            if (key.isNullOrEmpty()) return null
            val list = snapshot()
            return list.lastOrNull { getActivityTag(it) == key } ?: list.lastOrNull { it.javaClass.name == key }
        }

        @JvmStatic
        fun getActivity(key: String?): Activity? = findActivity(key)

        @JvmStatic
        fun findActivityByClassName(className: String?): Activity? =
            snapshot().lastOrNull { it.javaClass.name == className }

        /** The open activities that share the ui tag [uiTag], oldest first. */
        @JvmStatic
        fun getActivitiesByTag(uiTag: String?): List<Activity> =
            snapshot().filter { !it.isFinishing && tagOf(it) == uiTag }

        /** The ui tag of an activity: its own when it has one, otherwise its class name. */
        private fun tagOf(activity: Activity): String =
            if (activity is UiIdentity) activity.getUiTag() else UiIdUtils.getUiTag(activity)

        @JvmStatic
        fun removeActivity(activity: Activity?) {
            synchronized(activities) { activities.remove(activity) }
        }

        /** Drops the activity whose page id is [pageId] from the stack. */
        @JvmStatic
        fun remove(pageId: String?) {
            synchronized(activities) { activities.removeAll { getActivityTag(it) == pageId } }
        }

        /** Moves [activity] to the top of the stack. */
        @JvmStatic
        fun bringToFront(activity: Activity) {
            synchronized(activities) {
                activities.remove(activity)
                activities.add(activity)
            }
        }

        /** Finishes every open activity. */
        @JvmStatic
        fun clearAll() {
            snapshot().asReversed().forEach { if (!it.isFinishing) it.finish() }
        }

        @JvmStatic
        fun getStackInfo(): String = snapshot().joinToString(prefix = "[", postfix = "]") { it.javaClass.simpleName }

        @JvmStatic
        fun describe(): String = getStackInfo()
    }
}
