package com.dz.foundation.base.utils

object TimeHelper {
    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
