package com.dz.foundation.base.utils

import android.content.Context

object ScreenUtil {
    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int = ScreenMetrics.statusBarHeight(context)
}
