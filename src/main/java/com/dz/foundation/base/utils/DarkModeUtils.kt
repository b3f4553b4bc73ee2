/*
 * Forwards to LogHelper.isNightMode, which reads the uiMode night bits.
 */
package com.dz.foundation.base.utils

import android.content.Context

object DarkModeUtils {
    @JvmStatic
    fun isDarkMode(context: Context): Boolean = LogHelper.isNightMode(context)
}
