package ext

/** 空值时取 0 */
fun Int?.intOrZero(): Int = this ?: 0
