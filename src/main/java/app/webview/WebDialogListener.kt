/*
 * Callback contract: dismiss a web dialog given a numeric source, and expose a source string.
 */
package app.webview

interface WebDialogListener {
    fun dismissWebDialog(dismissSource: Int)
    val source: String
}
