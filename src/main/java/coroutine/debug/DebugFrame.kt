package coroutine.debug

/**
 * Frames form a chain, walked through getCallerFrame until it returns null.
 */
interface DebugFrame {

    /** The stack trace element for this frame, or null if unavailable. */
    fun getStackTraceElement(): StackTraceElement?

    /** The caller frame, or null if this is the bottom frame. */
    fun getCallerFrame(): DebugFrame?
}
