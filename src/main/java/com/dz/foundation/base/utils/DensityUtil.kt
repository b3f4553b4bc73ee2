/*
 * Calls the top-level dpToPxValue by full name, not this same-named method.
 */
package com.dz.foundation.base.utils

object DensityUtil {
    @JvmStatic
    fun dpToPxValue(value: Float): Float = com.dz.foundation.base.utils.dpToPxValue(value)
}
