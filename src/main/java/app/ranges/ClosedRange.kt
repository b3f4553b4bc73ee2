/*
 * Interface for an inclusive range of comparable values, with default membership and emptiness
 * checks built only from its two bounds.
 */
package app.ranges

public interface ClosedRange<T : kotlin.Comparable<T>> {
    public val start: T
    public val endInclusive: T
    public operator fun contains(value: T): Boolean {
        return value >= start && value <= endInclusive
    }
    public fun isEmpty(): Boolean {
        return start > endInclusive
    }
}
