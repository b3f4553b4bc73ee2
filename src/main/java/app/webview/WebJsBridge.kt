/*
 * Object exposed to page JavaScript; its test method posts a do-nothing task to the activity's UI
 * thread.
 */
package app.webview

import android.app.Activity
import android.webkit.JavascriptInterface

class WebJsBridge(private val mActivity: Activity) {
    @JavascriptInterface
    fun test() {
        mActivity.runOnUiThread { noop() }
    }

    private fun noop() {}
}
