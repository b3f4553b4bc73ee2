/*
 * Holds helpers for random ranges: checks that throw IllegalArgumentException when a half-open
 * range is empty, a floor log2, and high-bit extraction.
 */
package app.random

internal object RandomUtils {
    fun checkRangeInt(from: Int, until: Int) {
        require(until > from) { rangeOutOfBoundsMessage(from, until) }
    }

    fun checkRangeLong(from: Long, until: Long) {
        require(until > from) { rangeOutOfBoundsMessage(from, until) }
    }

    fun checkRangeDouble(from: Double, until: Double) {
        require(until > from) { rangeOutOfBoundsMessage(from, until) }
    }

    /**
     * For n > 0 this gives the index of the highest set bit. For example, n = 10 (binary 1010)
     * gives 3, and n = 0 gives -1.
     */
    fun floorLog2(n: Int): Int = 31 - Integer.numberOfLeadingZeros(n)

    // Keeps the top bitCount bits of random; yields 0 when bitCount is 0.
    fun takeHighBits(random: Int, bitCount: Int): Int =
        random ushr (32 - bitCount) and (-bitCount shr 31)

    fun rangeOutOfBoundsMessage(from: Any, until: Any): String =
        "Random range is empty: [$from, $until)."
}
