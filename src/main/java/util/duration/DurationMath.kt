package util.duration

import kotlin.time.DurationUnit

/**
 * The collection of functions that implement basic operations on [Duration] value.
 */
open class DurationMath : TimeConverter() {
    companion object {
        /**
         * Returns the multiplier of milliseconds for a duration unit corresponding to the [sourceUnit].
         */
        @JvmStatic
        fun millisMultiplier(sourceUnit: DurationUnit): Long =
            when (sourceUnit) {
                // For example, DAYS gives 86_400_000; MICROSECONDS and NANOSECONDS throw
                // IllegalStateException.
                DurationUnit.DAYS -> (24 * 60 * 60 * 1_000L)
                DurationUnit.HOURS -> (60 * 60 * 1_000L)
                DurationUnit.MINUTES -> (60 * 1_000L)
                DurationUnit.SECONDS -> (1_000L)
                DurationUnit.MILLISECONDS -> (1L)
                else -> error("Wrong unit for millisMultiplier: $sourceUnit")
            }

        /**
         * For example, toMillis(2, HOURS) is 7_200_000.
         */
        @JvmStatic
        fun toMillis(value: Long, sourceUnit: DurationUnit): Long =
            saturatingMultiply(value, millisMultiplier(sourceUnit))
        /**
         * Multiplies two Long numbers and returns the result,
         * capped at 4611686018427387903 (Long.MAX_VALUE / 2) when it may not fit.
         */
        @JvmStatic
        fun saturatingMultiply(value1: Long, value2: Long): Long {
            if (value1 == 0L) return 0L
            if (value1 == 1L) return value2.coerceAtMost(4611686018427387903L)
            if (value2 == 1L) return value1.coerceAtMost(4611686018427387903L)

            // The product's magnitude has at most the sum of the operands' significant
            // bits, so a value under 63 cannot overflow.
            val bits = 128 - java.lang.Long.numberOfLeadingZeros(Math.abs(value1)) -
                    java.lang.Long.numberOfLeadingZeros(Math.abs(value2))
            if (bits < 63) return value1 * value2
            if (bits > 63) return if ((value1 < 0) != (value2 < 0)) -4611686018427387903L else 4611686018427387903L

            // With exactly 63 bits, the product is below 2^63, so it fits before the cap is
            // applied.
            return (value1 * value2).coerceAtMost(4611686018427387903L)
        }
    }
}
