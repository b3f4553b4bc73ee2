package com.dz.business.reader.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import android.content.ContextWrapper

/**
 * System bar styling of the reader: the page draws under a transparent status bar; the bars' icons
 * are dark on light themes and light at night, and follow the menu while it is shown.
 */
object ReaderMenuUtils {

    /** Lets the page draw under a transparent status bar. */
    @JvmStatic
    fun tintStatus(activity: Activity) {
        val window = activity.window ?: return
        WindowCompat.setDecorFitsSystemWindows(window, false)
        @Suppress("DEPRECATION")
        window.statusBarColor = Color.TRANSPARENT
    }

    /** isDark: dark bar icons (light theme). urePaddingHeight 1 keeps the page above the navigation bar. */
    @JvmStatic
    fun tintNavigation(activity: Activity, urePaddingHeight: Int, isDark: Boolean) {
        val window = activity.window ?: return
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.isAppearanceLightStatusBars = isDark
        controller.isAppearanceLightNavigationBars = isDark
        if (urePaddingHeight == 1) WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /** Window style of the reader's own pages (catalog): same bars as the reader. */
    @JvmStatic
    fun applyWindowStyle(activity: Activity, urePaddingHeight: Int, isDark: Boolean) =
        tintNavigation(activity, urePaddingHeight, isDark)

    /** While a menu is visible (View.VISIBLE) the bar icons follow the menu's theme. */
    @JvmStatic
    fun updateMenuState(view: View, visibility: Int, isLight: Boolean) {
        var context = view.context
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        val activity = context as? Activity ?: return
        if (visibility == View.VISIBLE) tintNavigation(activity, 1, isLight)
    }
}
