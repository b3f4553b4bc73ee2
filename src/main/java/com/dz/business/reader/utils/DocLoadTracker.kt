package com.dz.business.reader.utils

import android.os.SystemClock
import com.dz.foundation.base.utils.Logger

/** Logs how long it takes from opening the reader to the first chapter handed to the page view. */
object DocLoadTracker {
    private var start = 0L

    @JvmStatic
    fun onOpen() {
        start = SystemClock.elapsedRealtime()
    }

    @JvmStatic
    fun onDocLoaded() {
        if (start > 0) {
            Logger.d("DocLoadTracker", "doc loaded in ${SystemClock.elapsedRealtime() - start} ms")
            start = 0L
        }
    }
}
