// Stand-in for the networkbench APM WebView hooks: loads and sets the client as WebView does.
package com.networkbench.agent.impl.instrumentation;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

public class NBSWebLoadInstrument {
    public static void loadUrl(View view, String url) {
        if (view instanceof WebView) {
            ((WebView) view).loadUrl(url);
        }
    }

    public static void loadUrl(View view, String url, Map<String, String> additionalHeaders) {
        if (view instanceof WebView) {
            ((WebView) view).loadUrl(url, additionalHeaders);
        }
    }

    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }
}
