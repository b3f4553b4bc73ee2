/*
 * Closed set of three page load states: error, loading, content.
 */
package app.page

sealed class PageStatus {
    object Error : PageStatus()
    object Loading : PageStatus()
    object Content : PageStatus()
}
