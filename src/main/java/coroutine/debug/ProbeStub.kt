package coroutine.debug

/**
 * Callers must treat every result as absent; payload is never read.
 */
@Suppress("UNUSED_PARAMETER")
object ProbeStub {

    /**
     * Ignores [payload] and always returns null.
     */
    @JvmStatic
    fun suspendedMarker(payload: Any?): Any? {
        return null
    }
}
