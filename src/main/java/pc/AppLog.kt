package pc

import android.util.Log

/**
 * Log of the reading engine. init sets the tag and the lowest level written (Log.VERBOSE..ERROR).
 */
object AppLog {
    private var tag = "XoReader"
    private var level = Log.DEBUG

    @JvmStatic
    fun init(tag: String, level: Int) {
        this.tag = tag
        this.level = level
    }

    @JvmStatic
    fun d(msg: String) {
        if (level <= Log.DEBUG) Log.d(tag, msg)
    }

    @JvmStatic
    fun log(msg: String) = d(msg)

    @JvmStatic
    fun w(msg: String) {
        if (level <= Log.WARN) Log.w(tag, msg)
    }

    @JvmStatic
    fun e(msg: String) {
        if (level <= Log.ERROR) Log.e(tag, msg)
    }
}
