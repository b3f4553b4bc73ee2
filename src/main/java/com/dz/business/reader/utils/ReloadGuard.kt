package com.dz.business.reader.utils

import android.os.SystemClock

/** Blocks a second chapter reload within a short time of the first one. */
object ReloadGuard {
    private const val INTERVAL = 1000L
    private var last = 0L

    /** True when a reload ran less than a second ago; otherwise records this one. */
    @JvmStatic
    fun isBlocked(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (last != 0L && now - last < INTERVAL) return true
        last = now
        return false
    }

    @JvmStatic
    fun reset() {
        last = 0L
    }
}
