package density

import android.content.Context

/**
 * dp to pixels for a given context's display.
 */
object DensityUtils {

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
