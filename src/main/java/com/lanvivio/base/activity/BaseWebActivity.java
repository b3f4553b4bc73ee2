/*
 * Base Activity for pages that show a single WebView. Subclasses supply the layout, WebView, URL
 * and the two clients, and onCreate wires them in through initView and then initData. A
 * WebViewHelper built around the WebView applies the configuration and handles pause, resume and
 * destroy. mWebView and webViewHelper must therefore be set before any of those lifecycle calls
 * run.
 */
package com.lanvivio.base.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanvivio.base.util.DzLog;
import com.lanvivio.base.util.h5.WebViewHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * @desc: Web页面基类
 */
public abstract class BaseWebActivity extends Activity {
    /**
     * Assigned in initView; null until onCreate has run.
     */
    public WebView mWebView;
    public WebViewHelper webViewHelper;

    /**
     * 布局文件id
     */
    public abstract int getLayoutId();

    /**
     * webView
     */
    @NonNull
    public abstract WebView getWebView();

    /**
     * 获取页面加载路径
     */
    public abstract String getUrl();

    /**
     * WebChromeClient实例
     */
    public abstract WebChromeClient getWebChromeClient();

    /**
     * WebViewClient实例
     */
    public abstract WebViewClient getWebViewClient();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    /**
     * 初始化页面
     */
    public void initView() {
        // The layout must be inflated first, because a subclass's getWebView may look the view up
        // in it.
        setContentView(getLayoutId());
        mWebView = getWebView();
        // Must follow the mWebView assignment, because the default getWebViewHelper wraps the
        // current mWebView; the reverse order would wrap null.
        webViewHelper = getWebViewHelper();
        initWebConfig();
        //设置WebChromeClient
        WebChromeClient webChromeClient = getWebChromeClient();
        // A null client leaves the WebView's default in place.
        if (webChromeClient != null) {
            mWebView.setWebChromeClient(webChromeClient);
        }
        //设置WebViewClient
        WebViewClient webViewClient = getWebViewClient();
        if (webViewClient != null) {
            mWebView.setWebViewClient(webViewClient);
        }
    }

    public WebViewHelper getWebViewHelper(){
        return new WebViewHelper(mWebView);
    }

    /**
     * 初始化数据，加载网页
     */
    public void initData() {
        // Runs after initView, so the WebView already has the helper's settings and both clients
        // before the page loads.
        String url = getUrl();
        DzLog.d("web url:" + url);
        // The page loads through the Sensors Data helper rather than by calling mWebView.loadUrl
        // directly.
        SensorsDataAutoTrackHelper.loadUrl(mWebView, url);
    }

    /**
     * 配置webView
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    public void initWebConfig() {
       webViewHelper.initWebViewConfig(mWebView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webViewHelper.destroyWebView(mWebView);
    }

    @Override
    public void onPause() {
        // The helper is paused before super.onPause and resumed before super.onResume.
        webViewHelper.onPause(mWebView);
        super.onPause();
    }

    @Override
    public void onResume() {
        webViewHelper.onResume(mWebView);
        super.onResume();
    }
}
