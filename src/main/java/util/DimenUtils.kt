package util

import com.dz.foundation.base.utils.dpToPx as dpToPxFloat

object DimenUtils {
    /** [dp] in pixels of the app's display. */
    @JvmStatic
    fun dpToPx(dp: Int): Float = dpToPxFloat(dp)
}
