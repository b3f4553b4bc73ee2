/*
 * Runs JavaScript in a WebView from any thread. callJs builds a call string from a method name and
 * quoted, escaped string arguments. evaluateSafely ignores a null view or an empty script, moves
 * the work to the main thread when needed, and catches and prints any throwable. evaluateOnMain
 * passes the script to evaluateJavascript with a callback that discards the result.
 */
package app.webview

import android.os.Looper
import android.text.TextUtils
import android.webkit.WebView
import com.dz.foundation.base.manager.task.TaskManager
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

class WebViewScripts {

    @NBSInstrumented
    companion object ScriptExecutor {

        fun onResult(result: String) {
            // no-op
        }

        fun evaluateOnMain(webView: WebView, script: String) {
            webView.evaluateJavascript(script, ::onResult)
        }

        fun evaluateSafely(webView: WebView?, script: String) {
            try {
                if (webView == null || TextUtils.isEmpty(script)) return
                // WebView calls belong on the UI thread, so evaluation started on another thread
                // is posted through TaskManager.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    TaskManager.instance.runOnMainThread { evaluateOnMain(webView, script) }
                } else {
                    evaluateOnMain(webView, script)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun callJs(webView: WebView?, methodName: String, vararg params: String) {
            if (webView == null || methodName.isNullOrEmpty()) return
            // For params "a" and "b'c" the arguments become 'a','b\'c'; with no params the call is
            // methodName().
            val arg = buildString {
                if (params.isNotEmpty()) {
                    append("'").append(escapeJs(params[0])).append("'")
                    for (i in 1 until params.size) {
                        append(",'").append(escapeJs(params[i])).append("'")
                    }
                }
            }
            evaluateSafely(webView, "javascript:$methodName($arg)")
        }

        // keeps a parameter inside its single-quoted JavaScript string literal
        private fun escapeJs(value: String): String {
            // Backslashes are escaped first so the backslashes added for quotes and line breaks
            // are not doubled.
            return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r")
        }
    }
}
