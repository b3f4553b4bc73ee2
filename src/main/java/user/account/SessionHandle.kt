/*
 * Module-internal marker type with no members, accepted by ListenerRegistry.addListener.
 */
package user.account

internal interface SessionHandle
