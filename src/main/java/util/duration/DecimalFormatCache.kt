/*
 * Holds four per-thread DecimalFormat slots, initially empty, and a compile-time debug flag that
 * isDebug reports.
 */
package util.duration

import java.text.DecimalFormat

object DecimalFormatCache {
    const val debug = false
    // a ThreadLocal cache for DecimalFormat
    @JvmField
    val formatters = Array(4) { ThreadLocal<DecimalFormat>() }

    @JvmStatic
    fun isDebug(): Boolean = debug
}
