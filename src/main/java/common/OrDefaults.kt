package common

/** 空值时取 0 */
val Int?.or0: Int
    get() = this ?: 0

/** 要显示的数字：空值显示为 "0" */
fun Int?.or(): String = (this ?: 0).toString()
