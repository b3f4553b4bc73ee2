package util.duration

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

/**
 * The collection of functions that implement basic operation on the Duration value.
 *
 */
open class TimeConverter {
    companion object {
        /** 转换value的时间长度, 从sourceUnit到targetUnit */
        @JvmStatic
        fun convertDurationUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
            targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
        /**
         * Identical to convertDurationUnit.
         */
        @JvmStatic
        fun convertDurationUnits(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
            targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
    }
}
