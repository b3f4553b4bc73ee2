/*
 * Returns the current date as "yyyy-MM-dd" in the default locale and time zone.
 */
package app.common

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date

/**
 * TodayDateProvider是一个object声明的对象，用于提供今日日期的标准化字符串格式
 * 通过使用kotlin的object声明，确保此对象为单例模式，保证整个应用中只有一个实例
 */
object TodayDateProvider {

    /**
     * @description: 获取当前日期的格式化字符串
     *                  本方法使用SimpleDateFormat将当前日期格式化为"yyyy-MM-dd"的格式
     *                  此格式为通用的日期格式，便于阅读和解析
     *                  注意：由于使用了SimpleDateFormat，此方法标记为SuppressLint("SimpleDateFormat")以忽略相关警告
     * @return {String} 返回当前日期的字符串表示，格式为"yyyy-MM-dd"
     */
    @SuppressLint("SimpleDateFormat")
    fun getToday(): String {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(Date())
    }
}
