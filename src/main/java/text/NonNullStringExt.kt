package text

/** An empty string in place of null. */
fun String?.nonNullString(): String = this ?: ""
