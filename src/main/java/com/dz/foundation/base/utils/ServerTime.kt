package com.dz.foundation.base.utils

/** The server's clock, kept as an offset to the local one from the last server timestamp. */
object ServerTime {
    @Volatile
    private var offset = 0L

    @JvmStatic
    fun saveTimestamp(timestamp: Long?) {
        if (timestamp != null && timestamp > 0) offset = timestamp - System.currentTimeMillis()
    }

    @JvmStatic
    fun now(): Long = System.currentTimeMillis() + offset
}
