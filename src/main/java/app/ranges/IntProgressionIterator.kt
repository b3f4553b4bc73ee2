/*
 * Walks a progression from first by step and stops once the value equal to last has been returned,
 * so hasNext turns false only there.
 */
package app.ranges

import app.collections.IntIterator
import java.util.NoSuchElementException

class IntProgressionIterator
internal constructor(first: Int, val last: Int, val step: Int
) : IntIterator() {
    private var hasNext = if (step > 0) first <= last else first >= last
    // When empty, next is set to last, so the first nextInt takes the throwing branch; e.g. first
    // 5, last 3, step 1 yields nothing.
    private var next = if (hasNext) first else last

    override fun hasNext(): Boolean = hasNext
    override fun nextInt(): Int {
        val value = next
        if (value == last) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
