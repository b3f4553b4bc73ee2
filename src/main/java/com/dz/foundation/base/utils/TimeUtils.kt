package com.dz.foundation.base.utils

import java.util.Calendar

object TimeUtils {
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    @JvmStatic
    fun currentTime(): Long = System.currentTimeMillis()

    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    /** True when the current hour of day is in [startHour, endHour). */
    @JvmStatic
    fun isCurrentHourBetween(startHour: Int, endHour: Int): Boolean {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        return hour >= startHour && hour < endHour
    }
}
