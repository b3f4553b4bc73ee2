/*
 * Carries one parsed bridge call to a JsMethodHandler; JsBridgeHandler.invoke fills the context
 * fields and both forms of params before it calls handle.
 */
package com.dz.business.base.ui.web.jsinterface;

import android.app.Activity;
import android.webkit.WebView;

import app.webview.WebDialogListener;

import com.dz.business.base.ui.component.WebViewComp;

public class JsRequest {

    public Activity activity;
    public WebView webView;
    public WebDialogListener dialog;
    public WebViewComp component;

    public String module;
    public String action;
    public String decodedParams;
    public String rawParams;

    /**
     * Only activity and webView come through the constructor; dialog, component and the call
     * fields stay null until the caller assigns them.
     */
    public JsRequest(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * The decoded params, the JSON text the handlers parse.
     */
    public String getJsonParam() {
        return decodedParams;
    }

}
