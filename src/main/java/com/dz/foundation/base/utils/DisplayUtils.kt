/*
 * dp2px returns a Float px value and dp2pxInt an Int one, both via top-level functions.
 */
package com.dz.foundation.base.utils

object DisplayUtils {
    @JvmStatic
    fun dp2px(dp: Float): Float = com.dz.foundation.base.utils.dpToPxValue(dp)

    @JvmStatic
    fun dp2pxInt(dp: Int): Int = com.dz.foundation.base.utils.dpToPxInt(dp)
}
