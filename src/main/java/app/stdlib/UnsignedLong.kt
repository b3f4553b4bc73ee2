/*
 * Wraps a Long read as unsigned, so Long -1 compares above 1 and prints 18446744073709551615.
 */
package app.stdlib

@JvmInline
value class UnsignedLong private constructor(val value: Long) :
    Comparable<UnsignedLong> {
    override fun compareTo(other: UnsignedLong): Int = compareUnsigned(value, other.value)
    override fun toString(): String = toUnsignedString(value, 10)

    companion object
}
