package com.dz.foundation.base.utils

/** The app log under another name; writes through Logger. */
object AppLogger {
    @JvmStatic
    val instance: AppLogger
        get() = this

    @JvmStatic
    fun d(tag: String?, msg: Any?) = Logger.d(tag, msg)

    @JvmStatic
    fun log(tag: String?, msg: Any?) = Logger.log(tag, msg)

    @JvmStatic
    fun e(tag: String?, msg: Any?) = Logger.e(tag, msg)
}
