/*
 * Exposes static helpers that box primitives for JVM callers. The int, float, double and long
 * helpers call the wrapper constructors, so each call makes a new object. The boolean helper
 * relies on Kotlin's nullable autoboxing instead.
 */
package coroutine.debug

/**
 * Wraps primitive values in their boxed types.
 */
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
object Boxing {

    @JvmStatic fun boxInt(value: Int): java.lang.Integer = java.lang.Integer(value)
    @JvmStatic fun boxFloat(value: Float): java.lang.Float = java.lang.Float(value)
    @JvmStatic fun boxBoolean(value: Boolean): Boolean? = value
    @JvmStatic fun boxDouble(value: Double): java.lang.Double = java.lang.Double(value)
    @JvmStatic fun boxLong(value: Long): java.lang.Long = java.lang.Long(value)
}
