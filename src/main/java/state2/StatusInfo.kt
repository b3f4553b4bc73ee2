/*
 * Mutable holder whose six fields all start null, so readers must handle values that were never
 * set.
 */
package state2

class StatusInfo {
    var code: Int? = null
    var enabled: Boolean? = null
    var message: String? = null
    var token: String? = null
    var checked: Boolean? = null
    var timestamp: Long? = null
}
