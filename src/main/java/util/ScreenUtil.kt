package util

import android.content.Context

object ScreenUtil {
    /** [dp] in whole pixels of [context]'s display. */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
