/*
 * Wall-clock time in ms since the epoch, from System.currentTimeMillis.
 */
package com.dz.foundation.base.utils

object DateUtil {
    @JvmStatic
    fun getCurrentTime(): Long = System.currentTimeMillis()
}
