package com.dz.foundation.base.utils

object TimeUtil {
    @JvmStatic
    fun currentTime(): Long = System.currentTimeMillis()

    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
