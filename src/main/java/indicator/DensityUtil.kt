package indicator

import android.content.Context

/** Density conversions for the tab indicators. */
object DensityUtil {
    /** [dp] in whole pixels for [context]'s screen, rounded to the nearest pixel. */
    @JvmStatic
    fun dip2px(context: Context, dp: Double): Int {
        return (dp * context.resources.displayMetrics.density + 0.5).toInt()
    }
}
