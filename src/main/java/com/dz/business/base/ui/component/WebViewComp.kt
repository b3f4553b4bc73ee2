/*
 * Hosts a pooled DzWebView in a constraint component, shows a loading bar and a status view for
 * page loads, and offers a small API for JavaScript calls, back navigation and reload. initData
 * takes the web view from WebViewPool and initView attaches it, so initData must run first; the
 * BridgeContext is created last, from the hosting activity. Progress callbacks drive the loading
 * bar. At 100 the bar fades out through LoadingBarAnimatorListener, and the status view shows an
 * error state with a reload action or a normal state, depending on whether a main-frame error was
 * recorded since the last page start.
 */
package com.dz.business.base.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import viewext.findActivity
import app.webview.BridgeContext
import app.webview.WebViewPool
import com.dz.business.base.databinding.BbaseCompWebviewBinding
import com.dz.business.base.ui.web.DzWebView
import com.dz.business.base.ui.component.status.StatusState
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerViewHelper
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import java.util.Objects

@NBSInstrumented
class WebViewComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    UIConstraintComponent<BbaseCompWebviewBinding, String>(
        context, attrs, defStyleAttr
    ) {

    /**
     * This is set only by onReadyToShow and never cleared, so a callback attached later can still
     * be told that the view is ready.
     */
    private var readyToShow = false

    @set:JvmName("assignWebLoadCallback")
    var webLoadCallback: WebLoadCallback? = null
        set(value) {
            field = value
            // Assigning a non-null callback after onReadyToShow fires onReady at once, so callers
            // need not attach before the ready signal. Assigning earlier leaves the call to
            // onReadyToShow.
            if (readyToShow && value != null) {
                field?.onReady()
            }
        }

    /** Sets [webLoadCallback]. */
    fun setWebLoadCallback(callback: WebLoadCallback?) {
        webLoadCallback = callback
    }

    /**
     * This becomes true when a main-frame request fails after the latest page start, and it is
     * read at progress 100 to choose the status view.
     */
    private var hasLoadError: Boolean = false

    private lateinit var mWebManager: BridgeContext
    private lateinit var mWebView: DzWebView
    /**
     * This must be assigned before the page opens a file chooser, because openFileChooser invokes
     * it directly, and reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    @set:JvmName("assignOnShowFileChooser")
    lateinit var onShowFileChooser: (filePathCallback: ValueCallback<Array<Uri>>?, params: WebChromeClient.FileChooserParams?) -> Unit

    /** Sets [onShowFileChooser]. */
    fun setOnShowFileChooser(block: (filePathCallback: ValueCallback<Array<Uri>>?, params: WebChromeClient.FileChooserParams?) -> Unit) {
        onShowFileChooser = block
    }

    /**
     * These accessors and the properties below read lateinit fields, so they throw if called
     * before initData.
     */
    fun getWebManager(): BridgeContext = mWebManager

    fun getWebView(): WebView = mWebView

    /* The bridge and the web view as properties, for callers that read them so. */
    @get:JvmName("webManagerValue")
    val webManager: BridgeContext
        get() = mWebManager

    @get:JvmName("webViewValue")
    val webView: WebView
        get() = mWebView

    fun hasReadyToShow(): Boolean = readyToShow

    override fun initView() {
        // The web view is inserted at index 0, so it is drawn beneath any other children already
        // in flContent.
        mViewBinding.flContent.addView(
            mWebView,
            0,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    override fun initData() {
        mWebView = WebViewPool.getInstance().obtain(context)
        mWebView.setLoadProgressCallback {
            handleLoadProgress(this, it.toInt())
        }

        mWebView.setOnFileChooser { filePathCallback, params ->
            openFileChooser(this, filePathCallback, params)
        }

        mWebView.setWebViewClient(object : DzWebView.WebViewClientAdapter() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The previous page's error is cleared so that a successful load after a failed
                // one shows the normal state.
                hasLoadError = false
            }

            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?, error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Only main-frame failures count, so a failed image or script on a loaded page
                // does not switch to the error view.
                if (request?.isForMainFrame() == true) {
                    // 这里是加载失败
                    hasLoadError = true
                }
            }

        })
        mWebManager = BridgeContext(findActivity(this), this)
    }

    private fun handleLoadProgress(webViewComp: WebViewComp, i: Int) {
        // This shows the bar again for a new load after an earlier fade hid it, for example when
        // progress reports 10 after a finished page.
        if (i < 100 && webViewComp.mViewBinding.loadingBar.isGone) {
            webViewComp.mViewBinding.loadingBar.visibility = View.VISIBLE
        }
        webViewComp.mViewBinding.loadingBar.progress = i
        // At 100 the bar fades to alpha 0 over 200 ms, and the listener then sets it to GONE and
        // restores alpha 1.
        if (i == 100) {
            with(webViewComp.mViewBinding.loadingBar) {
                animate().setListener(LoadingBarAnimatorListener(webViewComp)).alpha(0f)
                    .setDuration(200)
            }
            if (webViewComp.hasLoadError) {
                // The error branch attaches a reload action to the status view, and the other
                // branch binds a state without an action.
                webViewComp.mViewBinding.statusCom.bindData(
                    StatusState().setStatusType(2).setActionListener {
                        reloadWebView(webViewComp)
                    })
            } else {
                webViewComp.mViewBinding.statusCom.bindData(
                    StatusState().setStatusType(4)
                )
            }
        }
    }

    private fun reloadWebView(webViewComp: WebViewComp) {
        // The flag is cleared before reloading, and onPageStarted clears it again when the new
        // load begins.
        webViewComp.hasLoadError = false
        webViewComp.mWebView.reload()
    }

    private fun openFileChooser(
        compWebView: WebViewComp,
        filePathCallback: ValueCallback<Array<Uri>>?,
        params: WebChromeClient.FileChooserParams?
    ) {
        compWebView.onShowFileChooser.invoke(filePathCallback, params)
    }

    override fun initListener() {

    }

    override fun bindData(data: String?) {
        super.bindData(data)
        // A null url is loaded as the empty string.
        val url = data ?: ""
        JSHookAop.loadUrl(mWebView, url)
        if (!Objects.nonNull(mWebView)) {
            mWebView.loadUrl(url)
            return
        }
        NBSWebLoadInstrument.loadUrl(mWebView as View, url)
    }

    fun setWebTitleListener(listener: (String) -> Unit) {
        mWebView.setLoadTitleCallback(listener)
    }

    @SuppressLint("JavascriptInterface")
    fun addJsBridgeInterface(jsBridge: Any) {
        // The object is registered under the JavaScript name callAndroid, so page scripts reach
        // its exposed methods through window.callAndroid.
        mWebView.addJavascriptInterface(jsBridge, "callAndroid")
    }

    fun callJs(callJsMethod: String, vararg params: String) {
        var result = ""

        // This builds comma-separated, single-quoted literals, so callJs("show", "a'b", "c")
        // evaluates javascript:show('a\'b','c'), and with no params it evaluates
        // javascript:show().
        if (params.isNotEmpty()) {
            // Backslashes are escaped before quotes, so the backslash added for each quote is not
            // doubled again.
            params.forEachIndexed { i, p ->
                // keep each parameter inside its single-quoted JS string literal
                val escaped = p.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r")
                if (i == 0) {
                    result += "'$escaped'"
                } else {
                    result += ",'$escaped'"
                }
            }
        }

        val _callJsMethod = callJsMethod
        val _params = result
        val s = StringBuffer()
        s.append("javascript:")
        s.append(_callJsMethod)
        s.append("($_params)")

        // No result callback is passed, so any value the JavaScript function returns is discarded.
        mWebView.evaluateJavascript(s.toString(), null)
    }

    /**
     * 拦截返回按钮
     */
    fun isCanGoBack(): Boolean {
        // Returns true when it handled back by going back in history, and false when the caller
        // should handle back itself.
        return if (mWebView.canGoBack()) {
            mWebView.goBack()
            true
        } else {
            false
        }
    }

    /**
     * 刷新
     */
    fun reloadUrl() {
        mWebView.reload()
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView, item: View
    ): RecyclerView.LayoutParams {
        return RecyclerViewHelper.createLayoutParams(this, recyclerView, item)
    }

    /**
     * Like the other recycler hooks below, this forwards to RecyclerViewHelper with this
     * component.
     */
    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerViewHelper.getRecyclerCell(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerViewHelper.getRecyclerViewItemPosition(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerViewHelper.getRecyclerView(this)
    }

    override fun nestExpose(recyclerView: DzRecyclerView) {
        RecyclerViewHelper.nestExpose(this, recyclerView)
    }

    override fun decideExposeView() {
        RecyclerViewHelper.decideExposeView(this)
    }

    override fun onExpose(isExpose: Boolean) = RecyclerViewHelper.exposeView(this, isExpose)

    override fun getNestRecyclerView(parentView: View): DzRecyclerView? {
        return RecyclerViewHelper.findNestRecyclerView(this, parentView)
    }

    fun onReadyToShow() {
        readyToShow = true
        // Every call notifies the current callback, so repeated calls fire onReady repeatedly; a
        // callback assigned later is notified by the property setter instead.
        webLoadCallback?.onReady()
    }

    interface WebLoadCallback {
        fun onReady()
    }
}
