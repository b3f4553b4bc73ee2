package utils

import com.dz.foundation.base.utils.dpToPxValue

object DensityUtils {
    /** [dp] in pixels of the app's display. */
    @JvmStatic
    fun dp2px(dp: Int): Float = dpToPxValue(dp.toFloat())
}
