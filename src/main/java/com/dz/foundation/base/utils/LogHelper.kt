package com.dz.foundation.base.utils

import android.content.Context
import android.content.res.Configuration

object LogHelper {
    @JvmStatic
    fun log(tag: String?, msg: Any?) = Logger.log(tag, msg)

    /** True when the system is in night (dark) mode. */
    @JvmStatic
    fun isNightMode(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
