/*
 * Reports whether the calling thread's Looper is the main Looper; threads without a Looper get
 * false.
 */
package com.dz.foundation.base.utils

import android.os.Looper

object MainThreadChecker {
    @JvmStatic
    fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()
}
