package com.dz.foundation.base.utils

object ActivityStackManager {
    /** Finishes every open activity. */
    @JvmStatic
    fun finishAll() = ActivityStack.clearAll()
}
