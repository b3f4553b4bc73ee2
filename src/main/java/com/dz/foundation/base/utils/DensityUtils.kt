/*
 * Calls are qualified with the full package, so same-named members like dpToPx resolve to the
 * top-level functions instead of calling themselves.
 */
package com.dz.foundation.base.utils

/** dp to px by the display density (see DimenUtils.kt). */
object DensityUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Float = com.dz.foundation.base.utils.dpToPx(dp)

    @JvmStatic
    fun dpToPxValue(value: Float): Float = com.dz.foundation.base.utils.dpToPxValue(value)

    @JvmStatic
    fun dpToPxInt(value: Int): Int = com.dz.foundation.base.utils.dpToPxInt(value)

    @JvmStatic
    fun dpToPxFloat(value: Float): Float = com.dz.foundation.base.utils.dpToPxFloat(value)

    /**
     * The Int dp2px gives whole pixels through dpToPxInt; the Float overload keeps the Float
     * value.
     */
    @JvmStatic
    fun dp2px(dp: Int): Int = com.dz.foundation.base.utils.dpToPxInt(dp)

    @JvmStatic
    fun dp2px(dp: Float): Float = com.dz.foundation.base.utils.dpToPxValue(dp)

    @JvmStatic
    fun dp(dp: Int): Int = com.dz.foundation.base.utils.dpToPxInt(dp)
}
