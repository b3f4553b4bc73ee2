package time

/**
 * 时间工具。
 */
object TimeUtils {
    /** 当前时间（毫秒）。 */
    fun nowMillis(): Long = System.currentTimeMillis()
}
