/*
 * Module-internal contract for registering a SessionHandle as a listener.
 */
package user.account

internal interface ListenerRegistry {
    fun addListener(listener: SessionHandle)
}
