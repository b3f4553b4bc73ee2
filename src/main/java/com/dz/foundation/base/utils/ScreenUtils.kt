package com.dz.foundation.base.utils

import android.content.Context

object ScreenUtils {
    @JvmStatic
    fun dp2px(dp: Int): Int = dpToPxInt(dp)

    @JvmStatic
    fun dp2px(dp: Float): Float = dpToPxValue(dp)

    @JvmStatic
    fun dp2pxFloat(dp: Float): Float = dpToPxValue(dp)

    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPxInt(dp)

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int = ScreenMetrics.statusBarHeight(context)

    @JvmStatic
    fun getScreenWidth(): Int = ScreenMetrics.screenWidth()

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
