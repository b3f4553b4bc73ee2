/*
 * Sets up a WebView and forwards its lifecycle calls. Each method acts on the view passed to it,
 * not on the one given to the constructor.
 */
package com.lanvivio.base.util.h5;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Settings and lifecycle of a page's WebView.
 */
public class WebViewHelper {
    private final WebView webView;

    public WebViewHelper(WebView webView) {
        this.webView = webView;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebViewConfig(WebView view) {
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode lets a page with a viewport meta tag use its
        // own width, and zooms other pages out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    public void onPause(WebView view) {
        view.onPause();
    }

    public void onResume(WebView view) {
        view.onResume();
    }

    public void destroyWebView(WebView view) {
        // The view is first detached from its ViewGroup parent, if it has one, so it leaves the
        // layout before destroy() frees its native resources.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.destroy();
    }
}
