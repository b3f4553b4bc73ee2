/*
 * Mutable holder of an active flag, a duration, an optional url and a title.
 */
package state2

class Settings2 {
    var active: Boolean = false
    var duration: Long = 0
    var url: String? = null
    var title: String = ""
}
