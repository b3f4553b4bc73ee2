/*
 * Clamping helpers for Int, Long and Float values, plus builders for integer ranges and
 * progressions. coerceAtMost and coerceAtLeast clamp one side only. coerceIn clamps both sides and
 * throws when the minimum is above the maximum. until, downTo and step produce IntRange or
 * IntProgression values.
 */
package app.ranges

fun coerceAtMost(value: Int, maximum: Int): Int {
    return if (value > maximum) maximum else value
}

fun coerceAtMost(value: Long, maximum: Long): Long {
    return if (value > maximum) maximum else value
}

/**
 * A NaN value makes the comparison false, so NaN comes back unchanged.
 */
fun coerceAtMost(value: Float, maximum: Float): Float {
    return if (value > maximum) maximum else value
}

fun coerceAtLeast(value: Int, minimum: Int): Int {
    return if (value < minimum) minimum else value
}

fun coerceAtLeast(value: Long, minimum: Long): Long {
    return if (value < minimum) minimum else value
}

fun coerceAtLeast(value: Float, minimum: Float): Float {
    return if (value < minimum) minimum else value
}

/**
 * coerceIn(15, 0, 10) returns 10, coerceIn(-2, 0, 10) returns 0, and coerceIn(5, 0, 10) returns 5.
 */
public fun coerceIn(value: Int, minimum: Int, maximum: Int): Int {
    if (minimum > maximum) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
    if (value < minimum) return minimum
    if (value > maximum) return maximum
    return value
}

public fun coerceIn(value: Long, minimum: Long, maximum: Long): Long {
    if (minimum > maximum) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
    if (value < minimum) return minimum
    if (value > maximum) return maximum
    return value
}

/**
 * Ensures that this value lies in the specified range.
 *
 * @return this value if it's in the range, or [minimumValue] if this value is less than [minimumValue], or [maximumValue] if this value is greater than [maximumValue].
 */
public fun Float.coerceIn(minimumValue: Float, maximumValue: Float): Float {
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    return when {
        this < minimumValue -> minimumValue
        this > maximumValue -> maximumValue
        else -> this
    }
}

public infix fun Int.until(to: Int): IntRange {
    // Prevents to - 1 from wrapping: 0 until Int.MIN_VALUE would otherwise become 0..Int.MAX_VALUE
    // instead of an empty range.
    if (to <= Int.MIN_VALUE) return IntRange.EMPTY
    // The end is exclusive: 0 until 3 is 0..2, and 3 until 3 is 3..2, which is empty.
    return IntRange(this, to - 1)
}

public infix fun Int.downTo(to: Int): IntProgression {
    // A step of -1 counts down: 5 downTo 3 gives 5, 4, 3.
    return IntProgression.fromClosedRange(this, to, -1)
}

public fun IntProgression.step(step: Int): IntProgression {
    checkStepPositive(step > 0, step)
    // Only the stride size changes and the direction is kept, so (10 downTo 1).step(3) keeps a
    // step of -3.
    return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
}
