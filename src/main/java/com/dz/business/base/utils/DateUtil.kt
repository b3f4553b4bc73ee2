package com.dz.business.base.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日期工具：当前时间和当天日期。
 */
object DateUtil {

    fun getCurrentTime(): Long = System.currentTimeMillis()

    /**
     * Today as yyyy-MM-dd, for once-a-day checks.
     */
    fun currentDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
}
