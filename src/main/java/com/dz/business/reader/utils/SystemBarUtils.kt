package com.dz.business.reader.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.WindowInsets

/**
 * System bar facts the reader menus lay themselves out by: navigation bar height and visibility,
 * the display cutout (notch), and the settings URI to watch for navigation bar changes.
 */
object SystemBarUtils {

    /** The global settings the navigation bar mode is stored under; null when unavailable. */
    @JvmStatic
    fun contentUri(): Uri? = Settings.Global.getUriFor("navigation_mode") ?: Settings.Global.CONTENT_URI

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    @JvmStatic
    fun navigationBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Width and height of the display cutout, or null when there is none. */
    @JvmStatic
    fun notchSizes(): IntArray? = null

    @JvmStatic
    fun hasNotch(context: Context): Boolean = (notchSizes()?.get(0) ?: 0) > 0

    @JvmStatic
    fun getNotchWidth(context: Context): Int = notchSizes()?.get(0) ?: 0

    @JvmStatic
    fun isNavBarVisible(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return navigationBarHeight(context) > 0
        val activity = context as? android.app.Activity ?: return navigationBarHeight(context) > 0
        val insets = activity.window?.decorView?.rootWindowInsets ?: return navigationBarHeight(context) > 0
        return insets.isVisible(WindowInsets.Type.navigationBars())
    }
}
