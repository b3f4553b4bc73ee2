package common

/** 空值时取 0 */
fun Int?.intOrZero(): Int = this ?: 0

/** 空值时取 0 */
fun Int?.orZero(): Int = this ?: 0

/** 空值时取 0f */
fun floatOrZero(value: Float?): Float = value ?: 0f

/** 空值时取空字符串 */
fun String?.nonNullString(): String = this ?: ""

/** 空值时取空字符串 */
val String?.strOrEmpty: String
    get() = this ?: ""

/** 要显示的文字：空值显示为空字符串 */
fun toDisplayText(text: String?): String = text ?: ""
