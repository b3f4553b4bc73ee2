/*
 * Holds a single mutable enabled flag that starts out true.
 */
package toggle

class ToggleState {
    var enabled = true
}
