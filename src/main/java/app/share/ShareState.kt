/*
 * Mutable page, index and loading flag, starting at zero, zero and false.
 */
package app.share

class ShareState {
    var page: Int = 0
    var index: Int = 0
    var loading: Boolean = false
}
