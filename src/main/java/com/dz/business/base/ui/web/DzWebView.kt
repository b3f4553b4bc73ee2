/*
 * Wraps WebView with JavaScript and DOM storage on, default caching and compatibility-mode mixed
 * content. The WebChromeClient set in init forwards progress, titles and file-chooser requests to
 * three optional callbacks. Each setter replaces the earlier callback, and events that arrive
 * before a callback is set are lost. Navigation goes through WebViewClientAdapter, which keeps
 * http and https loads in the page and sends every other scheme to SchemeRouter.
 */
package com.dz.business.base.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dz.platform.common.router.SchemeRouter

/**
 * The app's web view: JavaScript and DOM storage on, page progress, title and file-chooser
 * requests handed to callbacks, and app deep links opened natively instead of in the page.
 */
@SuppressLint("SetJavaScriptEnabled")
class DzWebView(context: Context) : WebView(context) {

    private var progressCallback: ((Int) -> Unit)? = null
    private var titleCallback: ((String) -> Unit)? = null
    private var fileChooser: ((ValueCallback<Array<Uri>>?, WebChromeClient.FileChooserParams?) -> Unit)? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                progressCallback?.invoke(newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                // A null title is dropped, so the title callback only ever receives a non-null
                // string.
                title?.let { titleCallback?.invoke(it) }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // With no chooser set, returning false lets WebView use its default handling;
                // returning true makes the chooser callback responsible for answering
                // filePathCallback.
                val chooser = fileChooser ?: return false
                chooser.invoke(filePathCallback, fileChooserParams)
                return true
            }
        }
        // Assigning a plain WebViewClient later would drop the scheme routing in handleUrl;
        // subclass the adapter to extend it instead.
        webViewClient = WebViewClientAdapter()
    }

    /**
     * Receives the load progress, 0 to 100.
     */
    fun setLoadProgressCallback(callback: (Int) -> Unit) {
        progressCallback = callback
    }

    fun setLoadTitleCallback(callback: (String) -> Unit) {
        titleCallback = callback
    }

    fun setOnFileChooser(callback: (ValueCallback<Array<Uri>>?, WebChromeClient.FileChooserParams?) -> Unit) {
        fileChooser = callback
    }

    /**
     * Base client of the app's pages: http(s) loads in the page, an app deep link (a trusted
     * scheme) goes through the scheme router, and any other scheme is handed to the system.
     */
    open class WebViewClientAdapter : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // With no request or no URL, returning false leaves the load to the WebView.
            val uri = request?.url ?: return false
            return handleUrl(uri)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
        }

        private fun handleUrl(uri: Uri): Boolean {
            // The scheme is lowercased before comparison, so HTTPS matches as well; a URI without
            // a scheme is left to the WebView.
            val scheme = uri.scheme?.lowercase() ?: return false
            if (scheme == "http" || scheme == "https") {
                return false
            }
            // Example: a scheme found in getTrustedSchemes() goes to routeUrl, and any other
            // non-web scheme, such as mailto, goes to startViewActivity; both paths return true,
            // so the page itself never loads the URL.
            if (SchemeRouter.getTrustedSchemes().contains(scheme)) {
                SchemeRouter.routeUrl(uri.toString())
            } else {
                SchemeRouter.startViewActivity(uri.toString())
            }
            return true
        }
    }
}
