package stringext

/** 空值时取空字符串 */
fun String?.nonNullString(): String = this ?: ""
