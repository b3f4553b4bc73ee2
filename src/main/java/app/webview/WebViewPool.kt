/*
 * Holds one process-wide stack of reusable DzWebView instances. Each view is built on a
 * MutableContextWrapper around the application, so obtain can point a new or pooled view's base
 * context at the caller's context before handing it out. obtain pops a view when the stack is not
 * empty and creates one otherwise.
 */
package app.webview

import android.content.Context
import android.content.MutableContextWrapper
import com.dz.business.base.ui.web.DzWebView
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.Logger
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import java.util.Stack

@NBSInstrumented
class WebViewPool {
    private val pool = Stack<DzWebView>()

    companion object {
        @get:JvmName("sharedInstance")
        private val instance: WebViewPool by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WebViewPool()
        }

        fun getInstance(): WebViewPool = instance
    }

    fun obtain(context: Context): DzWebView {
        return if (pool.isEmpty()) {
            Logger.log("mWebPool", "获取：复用池为空，新建WebView")
            createWebView().apply {
                (this.context as MutableContextWrapper).baseContext = context
            }
        } else {
            Logger.log("mWebPool", "获取：复用池个数:${pool.size}, 复用WebView")
            pool.pop().apply {
                (this.context as MutableContextWrapper).baseContext = context
            }
        }
    }

    fun createWebView(): DzWebView {
        return DzWebView(MutableContextWrapper(AppModule.application))
    }
}
