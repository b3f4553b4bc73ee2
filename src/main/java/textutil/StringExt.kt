package textutil

/** Null-safe string helpers. */
object StringExt {
    /** The string, or "" when it is null. */
    @JvmStatic
    fun safe(value: String?): String = value ?: ""
}
