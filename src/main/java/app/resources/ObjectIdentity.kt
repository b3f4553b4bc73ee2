/*
 * Formats an object as its class name plus identity hash in hex, so a hash of 255 gives Name@ff.
 */
package app.resources

fun Any.toIdentityString(): String {
    val className = this::class.java.name
    val hashCode = System.identityHashCode(this)
    return "$className@${hashCode.toString(16)}"
}
