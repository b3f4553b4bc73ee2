/*
 * Adds 0.5 to dp × density and then truncates: 1.3dp at density 3.0 gives 3.9 + 0.5 = 4.4, so 4px.
 */
package app.util

import android.content.Context

/**
 * dp 转像素（四舍五入）。
 */
object DimenUtil {
    fun dp(context: Context, dp: Double): Int =
        (dp * context.resources.displayMetrics.density + 0.5).toInt()

    fun dp(context: Context, dp: Float): Int = dp(context, dp.toDouble())
}
