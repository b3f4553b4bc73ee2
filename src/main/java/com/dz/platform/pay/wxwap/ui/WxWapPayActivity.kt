/*
 * Loads a WeChat web-pay page in a WebView, taking the URL from the "link" extra and sending the
 * "referer" extra as the Referer header. onCreate sets up the status bar, layout, view lookup and
 * data in that order, because initData needs the views that initView finds. When the page
 * redirects to a weixin: link that some activity can open, this screen launches it, collapses the
 * WebView and marks the pay as handed off. The paused and payReturned flags then finish the
 * activity when the user comes back to it.
 */
package com.dz.platform.pay.wxwap.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.dz.foundation.base.utils.DeviceUtils
import com.dz.foundation.base.utils.Logger
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import java.util.HashMap
import java.util.Objects
import wxwap.R

/**
 * 微信网页支付
 */
@NBSInstrumented
class WxWapPayActivity : AppCompatActivity() {
    /**
     * Set on every pause and never cleared; onResume reads it together with payReturned.
     */
    private var paused = false
    private var webView: WebView?=null
    private var closeTitleLayout: LinearLayout? =null
    private var closeIcon: ImageView?=null

    /**
     * Set only after a weixin: intent has been started, so that the return from that app can
     * finish this screen.
     */
    private var payReturned = false

    override fun finish() {
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onPause() {
        paused = true
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Both flags must be true. A resume without a handed-off pay keeps the page open, and
        // leaving for the pay app sets paused before this resume runs.
        if (paused && payReturned) {
            finish()
        }
    }

    private fun init() {
        setupStatusBar()
        loadView()
        initView()
        // initData must run last, because configureWebView and the URL load read webView, which
        // stays null until initView assigns it.
        initData()
    }

    private fun setupStatusBar(){
        ImmersionBar.with(this)
            .transparentStatusBar()
            .transparentNavigationBar()
            .statusBarDarkFont(!DeviceUtils.isLegacy(this))//状态栏字体是深色，不写默认为亮色
            .init()
    }

    private fun loadView() {
        setContentView(R.layout.wxwap_pay_activity)
    }

    private fun initView() {
        webView = findViewById(R.id.webview)
        closeTitleLayout = findViewById(R.id.ll_close_title)
        closeIcon = findViewById(R.id.iv_close)
    }

    private fun initData() {
        configureWebView(this)
        val intent = intent
        val url = intent.getStringExtra("link")
        val referer = intent.getStringExtra("referer")
        if (url != null && referer != null && isWebUrl(url)) {
            val additionalHeaders: MutableMap<String, String> = HashMap()
            additionalHeaders["Referer"] = referer
            // The !! throws if findViewById found no webview in the layout.
            webView!!.let {
                JSHookAop.loadUrl(it, url, additionalHeaders)
                if (Objects.nonNull(it)) {//只是用来占位
                    NBSWebLoadInstrument.loadUrl(it as View,url,additionalHeaders)//插桩方式
                }else{
                    it.loadUrl(url, additionalHeaders)
                }
            }
        }
    }

    private fun isWebUrl(url: String): Boolean {
        val scheme = Uri.parse(url).scheme ?: return false
        return scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)
    }

    /**
     * 配置Webview
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView(activity: Activity) {
        webView?.also{
            it.setBackgroundColor(Color.TRANSPARENT)
            it.isHorizontalScrollBarEnabled = false
            it.setHorizontalScrollbarOverlay(false)
            it.isVerticalScrollBarEnabled = false
            // JavaScript, DOM storage and database storage are on for the pay page. File access is
            // off, and http content is never loaded inside an https page.
            it.settings.apply {
                javaScriptEnabled = true
                setSupportZoom(false)
                cacheMode = WebSettings.LOAD_DEFAULT
                allowFileAccess = false
                useWideViewPort = true
                databaseEnabled = true
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            it.isFocusable = true
            it.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            it.isVerticalScrollBarEnabled = false
            // Any download the page starts is handed to ActivityDownloadListener, which opens the
            // URL outside the WebView.
            it.setDownloadListener(ActivityDownloadListener(activity))
            it.webChromeClient = WebChromeClientImpl()
            // The client is installed through NBSWebLoadInstrument. The overrides below log each
            // page and decide how every URL is handled.
            NBSWebLoadInstrument.setWebViewClient(it, object: NBSWebViewClient(){
                override fun onPageFinished(view: WebView?, url: String?) {
                    Logger.i("king_wxwappay","AliWapPayActivity:onPageFinished:url："+url)
                    super.onPageFinished(view, url)
                    // Finishes with an empty URL or about:blank are ignored. While the WebView is
                    // not yet visible, the first real finish hides the close title bar and shows
                    // the WebView; once it is visible, later finishes return early.
                    if (url != null && !TextUtils.isEmpty(url) && !url.contains("about:blank")) {
                        if (webView?.visibility == View.VISIBLE) {
                            return
                        }
                        Logger.i("king_wxwappay","AliWapPayActivity:onPageFinished:mLlCloseTitle?.setVisibility(View.VISIBLE)")
                        closeTitleLayout?.visibility = View.GONE
                        webView?.visibility = View.VISIBLE
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    Logger.i("king_wxwappay","AliWapPayActivity:onPageStarted:url："+url)
                    super.onPageStarted(view, url, favicon)
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    Logger.i("king_wxwappay","WxWapPayActivity:shouldOverrideUrlLoading:url："+url)
                    url?.apply {
                        // A weixin: link opens only if some activity resolves it with
                        // MATCH_DEFAULT_ONLY. If none does, or if parsing or the launch throws,
                        // nothing happens and the page stays as it is.
                        if (startsWith("weixin:")) {
                            try {
                                val uri = Uri.parse(this)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                                    startActivity(intent)
                                    payReturned = true
                                    // Collapsing the WebView to zero height and hiding the title
                                    // leaves an empty screen while the pay app is in front;
                                    // onResume later finishes the activity.
                                    var params = webView?.layoutParams
                                    params?.height = 0
                                    // Here `it` is the WebView from the enclosing also block,
                                    // because apply binds the URL as `this`, not as `it`.
                                    it.layoutParams = params
                                    closeTitleLayout?.visibility = View.GONE
                                    Logger.i("king_wxwappay","WxWapPayActivity:shouldOverrideUrlLoading:url：mLlCloseTitle?.GONE")
                                }
                            } catch (e: Exception) {
                                //ignore
                            }
                        } else if (!startsWith("http") && !startsWith("https")) {
                            // 非 http(s) 链接不加载
                        } else {
                            // An http or https URL is loaded into the same WebView without the
                            // header map used for the first load, so no Referer is set here for
                            // later pages.
                            view?.apply {
                                JSHookAop.loadUrl(this, url)
                                NBSWebLoadInstrument.loadUrl(this as View, url)
                            }
                        }
                        // Every branch returns true, so the WebView never follows a link by
                        // itself; each URL, including a null one, goes only through the handling
                        // above.
                        return true
                    }
                    return true
                }
            })
        }

        // The close icon finishes the activity; the instrumentation calls only bracket the click.
        closeIcon?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    /**
     * A plain WebChromeClient with no overrides, so the WebView gets default chrome handling.
     */
    class WebChromeClientImpl : WebChromeClient()

    class ActivityDownloadListener(val context: Activity):DownloadListener {
        /**
         * Opens the download URL with ACTION_VIEW and ignores the user agent, disposition, type
         * and length. If no activity resolves the URL, startActivity throws
         * ActivityNotFoundException.
         */
        override fun onDownloadStart(url: String, userAgent: String, contentDisposition: String, mimetype: String, contentLength: Long) {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
        }
    }
}
