/*
 * Integer range with step 1 whose start and end come from the progression's first and last. It
 * gives value-based equality and hashing in which every empty range counts as the same range.
 */
package app.ranges

public class IntRange
public constructor(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {
    override val start: Int
    get() = first
    override val endInclusive: Int
    get() = last

    override fun contains(value: Int): Boolean {
        return first <= value && value <= last
    }

    override fun isEmpty(): Boolean {
        return first > last
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (other !is IntRange) return false
        // two empty ranges are equal whatever their bounds
        if (isEmpty() && other.isEmpty()) return true
        return first == other.first && last == other.last
    }

    override fun hashCode(): Int {
        // Every empty range hashes to -1, matching equals, which treats any two empty ranges as
        // equal.
        if (isEmpty()) return -1
        return first * 31 + last
    }

    override fun toString(): String {
        return "$first..$last"
    }

    companion object {
        /**
         * 1..0 is empty because first exceeds last.
         */
        public val EMPTY: IntRange = IntRange(1, 0)
    }
}
