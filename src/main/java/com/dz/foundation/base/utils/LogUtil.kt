package com.dz.foundation.base.utils

/** The app log under another name; setDebug switches Logger on or off. */
object LogUtil {
    @JvmStatic
    fun setDebug(debug: Boolean) = Logger.setEnabled(debug)

    @JvmStatic
    fun isDebug(): Boolean = Logger.isDebug()

    @JvmStatic
    fun d(tag: String?, msg: Any?) = Logger.d(tag, msg)

    @JvmStatic
    fun log(tag: String?, msg: Any?) = Logger.log(tag, msg)
}
