/*
 * Both methods give whole pixels through the top-level dpToPxInt.
 */
package com.dz.foundation.base.utils

object DimensionUtils {
    @JvmStatic
    fun dp2px(dp: Int): Int = com.dz.foundation.base.utils.dpToPxInt(dp)

    @JvmStatic
    fun dpToPxInt(dp: Int): Int = com.dz.foundation.base.utils.dpToPxInt(dp)
}
