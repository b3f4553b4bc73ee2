/*
 * Holds one-line null fallbacks for numbers and strings, as extensions and as plain functions,
 * each returning zero or an empty string when its input is null.
 */
package app.common

object NullSafeUtils {

    @JvmStatic
    fun Long?.orZero(): Long = this ?: 0L

    @JvmStatic
    fun Int?.orZero(): Int = this ?: 0

    @JvmStatic
    fun Float?.orZero(): Float = this ?: 0f

    @JvmStatic
    fun Any?.toStringOrEmpty(): String = (this ?: "").toString()
    @JvmStatic
    fun String?.toNonNullString(): String = this ?: ""

    /**
     * Null, non-numeric or out-of-range text all give 0: "42" gives 42, while "4x" and
     * "3000000000" give 0.
     */
    @JvmStatic
    fun String?.toIntOrZero(): Int = this?.toIntOrNull() ?: 0

    /** Null gives "". */
    @JvmStatic
    fun nonNullString(value: String?): String = value ?: ""

    /** Null gives 0. */
    @JvmStatic
    fun intOrZero(value: Int?): Int = value ?: 0

    @JvmStatic
    fun orDefault(value: Int?): Int = value ?: 0

    @JvmStatic
    fun stringOrEmpty(value: String?): String = value ?: ""

    @JvmStatic
    fun safeString(value: String?): String = value ?: ""

}

/** 空值取 0。 */
fun intOrZero(value: Int?): Int = value ?: 0

/** 空串兜底。 */
fun String?.nonNull(): String = this ?: ""
