package nullsafe

/** 空值时取空字符串 */
fun String?.nonNullString(): String = this ?: ""

/** 空值时取 0 */
fun Int?.orZero(): Int = this ?: 0

/** 转成字符串；空值为空字符串 */
fun Any?.toStringOrEmpty(): String = this?.toString() ?: ""
