/*
 * Every method forwards to ScreenMetrics or dpToPxInt under several names. The context arguments
 * of dpToPx and toPx are ignored, and conversion goes through dpToPxInt alone.
 */
package com.dz.foundation.base.utils

import android.app.Activity
import android.content.Context

/** Status/navigation bar heights and screen size. */
object BarUtils {
    /**
     * Lets Java callers write BarUtils.getInstance().
     */
    @JvmStatic
    val instance: BarUtils
        get() = this

    /**
     * JvmOverloads gives Java a no-argument getStatusBarHeight() that passes a null context on to
     * ScreenMetrics.
     */
    @JvmStatic
    @JvmOverloads
    fun getStatusBarHeight(context: Context? = null): Int = ScreenMetrics.statusBarHeight(context)

    @JvmStatic
    fun statusBarHeight(context: Context?): Int = ScreenMetrics.statusBarHeight(context)

    /**
     * The activity may be null; it is passed on to ScreenMetrics as is.
     */
    @JvmStatic
    fun getNavigationBarHeight(activity: Activity?): Int = ScreenMetrics.navigationBarHeight(activity)

    @JvmStatic
    fun getNavBarHeight(activity: Activity?): Int = ScreenMetrics.navigationBarHeight(activity)

    @JvmStatic
    fun getScreenWidth(): Int = ScreenMetrics.screenWidth()

    @JvmStatic
    fun getScreenHeight(): Int = ScreenMetrics.screenHeight()

    @JvmStatic
    fun screenWidth(): Int = ScreenMetrics.screenWidth()

    @JvmStatic
    fun screenHeight(): Int = ScreenMetrics.screenHeight()

    @JvmStatic
    fun getWidth(): Int = ScreenMetrics.screenWidth()

    @JvmStatic
    fun getHeight(): Int = ScreenMetrics.screenHeight()

    @JvmStatic
    fun dpToPx(context: Context?, dp: Int): Int = dpToPxInt(dp)

    @JvmStatic
    fun toPx(context: Context?, dp: Int): Int = dpToPxInt(dp)
}
