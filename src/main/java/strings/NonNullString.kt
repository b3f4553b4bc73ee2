package strings

/** An empty string in place of null. */
fun nonNullString(value: String?): String = value ?: ""
