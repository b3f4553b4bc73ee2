package com.dz.foundation.base.utils

import android.util.Log

/**
 * The app's log: writes to logcat only while enabled (debug mode turns it on through setEnabled).
 * Every call form the code uses lands on the same few writers.
 */
class Logger private constructor() {

    /** The same log under the helper name some callers use (Logger.LogHelper.log / logHelper.log). */
    object LogHelper {
        @JvmStatic
        fun log(tag: String?, msg: Any?) = Companion.log(tag, msg)

        @JvmStatic
        fun d(tag: String?, msg: Any?) = Companion.d(tag, msg)
    }

    companion object {
        private const val TAG = "DzLog"

        @Volatile
        private var enabled = false

        @JvmStatic
        val instance: Companion
            get() = this

        @JvmStatic
        val logHelper: LogHelper
            get() = LogHelper

        @JvmStatic
        fun setEnabled(enable: Boolean) {
            enabled = enable
        }

        @JvmStatic
        fun isDebug(): Boolean = enabled

        @JvmStatic
        fun tag(): String = TAG

        private fun write(priority: Int, tag: String?, msg: Any?) {
            if (!enabled) return
            Log.println(priority, if (tag.isNullOrEmpty()) TAG else tag, msg?.toString() ?: "null")
        }

        @JvmStatic
        fun d(tag: String?, msg: Any?) = write(Log.DEBUG, tag, msg)

        @JvmStatic
        fun log(tag: String?, msg: Any?) = write(Log.DEBUG, tag, msg)

        @JvmStatic
        fun logi(tag: String?, msg: Any?) = write(Log.INFO, tag, msg)

        @JvmStatic
        fun logEnd(tag: String?, msg: Any?) = write(Log.DEBUG, tag, msg)

        @JvmStatic
        fun logE(tag: String?, msg: Any?) = write(Log.ERROR, tag, msg)

        @JvmStatic
        fun recharge(tag: String?, msg: Any?) = write(Log.DEBUG, tag, msg)

        @JvmStatic
        fun i(tag: String?, msg: Any?) = write(Log.INFO, tag, msg)

        @JvmStatic
        fun info(tag: String?, msg: Any?) = write(Log.INFO, tag, msg)

        @JvmStatic
        fun debug(tag: String?, msg: Any?) = write(Log.DEBUG, tag, msg)

        @JvmStatic
        fun w(tag: String?, msg: Any?) = write(Log.WARN, tag, msg)

        @JvmStatic
        fun warn(tag: String?, msg: Any?) = write(Log.WARN, tag, msg)

        @JvmStatic
        fun e(tag: String?, msg: Any?) = write(Log.ERROR, tag, msg)

        @JvmStatic
        fun error(tag: String?, msg: Any?) = write(Log.ERROR, tag, msg)

        @JvmStatic
        fun e(throwable: Throwable?) = logError(throwable)

        @JvmStatic
        fun logError(throwable: Throwable?) {
            if (!enabled || throwable == null) return
            Log.e(TAG, throwable.message, throwable)
        }
    }
}
