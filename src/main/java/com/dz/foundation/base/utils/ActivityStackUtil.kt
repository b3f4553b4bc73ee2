/*
 * Forwards to ActivityStack; findActivity tries a page id before a class name.
 */
package com.dz.foundation.base.utils

import android.app.Activity

/** ActivityStack lookups by activity name (the class name). */
object ActivityStackUtil {
    /**
     * The JvmName avoids a clash between this getter and getTopActivity() below.
     */
    @get:JvmName("topActivity")
    val topActivity: Activity?
        get() = ActivityStack.getTopActivity()

    @JvmStatic
    fun getTopActivity(): Activity? = ActivityStack.getTopActivity()

    @JvmStatic
    fun getActivityName(activity: Activity): String = activity.javaClass.name

    @JvmStatic
    fun findActivity(name: String?): Activity? = ActivityStack.findActivity(name)
}
