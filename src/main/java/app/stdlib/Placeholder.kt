/*
 * Declares an empty singleton object with no state or behaviour.
 */
package app.stdlib

object Placeholder {
}
