package com.dz.foundation.base.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    /** Today as yyyy-MM-dd, the key of per-day counters. */
    @JvmStatic
    fun getTodayKey(): String = formatDay(System.currentTimeMillis())

    @JvmStatic
    fun formatDay(timeMillis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(timeMillis))
}
