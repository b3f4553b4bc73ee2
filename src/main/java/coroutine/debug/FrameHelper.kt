/*
 * Offers static continuation hooks: two checks that do nothing for any continuation, and an
 * unchecked cast that retypes a completion continuation without wrapping it.
 */
package coroutine.debug

import kotlin.coroutines.Continuation

object FrameHelper {

    @JvmStatic
    fun checkFrame(frame: Continuation<*>) {
        // Intentionally empty.
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> asFrame(completion: Continuation<in T>): Continuation<T> = completion as Continuation<T>

    @JvmStatic
    fun verifyFrame(frame: Continuation<*>) {
        // Intentionally empty.
    }
}
