/*
 * Converts dp to pixels with TypedValue.applyDimension, using the display metrics of
 * AppModule.application, so that application must be set before any call. The top-level functions
 * do the arithmetic, and the DimenUtils object only forwards to them as static methods.
 */
package com.dz.foundation.base.utils

import android.util.TypedValue

import com.dz.foundation.base.module.AppModule

fun dpToPx(dp: Int): Float {
    return dpToPxFloat(dp.toFloat())
}

fun dpToPxFloat(dp: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        AppModule.application.resources.displayMetrics
    )
}

fun dpToPxValue(dp: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        AppModule.application.resources.displayMetrics
    )
}

/**
 * Truncates rather than rounds. For example, 3 dp at density 2.75 is 8.25 px and gives 8.
 */
fun dpToPxInt(dp: Int): Int {
    return dpToPxValue(dp.toFloat()).toInt()
}

/** The same conversions as one object, for callers that write DimenUtils.dpToPxInt(…). */
object DimenUtils {
    /**
     * The fully qualified names are needed because inside this object an unqualified dpToPx(dp)
     * would resolve to the member itself and recurse endlessly.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Float = com.dz.foundation.base.utils.dpToPx(dp)

    @JvmStatic
    fun dpToPx(dp: Float): Float = com.dz.foundation.base.utils.dpToPxValue(dp)

    @JvmStatic
    fun dpToPx(context: android.content.Context?, dp: Float): Float = com.dz.foundation.base.utils.dpToPxValue(dp)

    @JvmStatic
    fun dpToPxValue(dp: Float): Float = com.dz.foundation.base.utils.dpToPxValue(dp)

    @JvmStatic
    fun dpToPxInt(dp: Int): Int = com.dz.foundation.base.utils.dpToPxInt(dp)

    @JvmStatic
    fun dp2px(dp: Int): Int = com.dz.foundation.base.utils.dpToPxInt(dp)

    @JvmStatic
    fun dp2px(dp: Float): Float = com.dz.foundation.base.utils.dpToPxValue(dp)

    @JvmStatic
    fun dp2pxFloat(dp: Float): Float = com.dz.foundation.base.utils.dpToPxValue(dp)

    @JvmStatic
    fun dp(dp: Int): Int = com.dz.foundation.base.utils.dpToPxInt(dp)

    @JvmStatic
    fun dpValue(dp: Float): Float = com.dz.foundation.base.utils.dpToPxValue(dp)
}
