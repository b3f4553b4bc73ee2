/*
 * Sends a handler's reply back to the page. success, successWithEmpty, error and notFound all
 * funnel into send. send builds a JSON object with code, module, action, message and the raw
 * params, adds the StringCodec-encoded result only on success, and calls the page's callback
 * function with it.
 */
package com.dz.business.base.ui.web.jsinterface;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;

import app.webview.WebViewScripts;

import com.dz.foundation.base.utils.Logger;

import codec.StringCodec;

import org.json.JSONObject;

public class JsResponse {

    public Activity activity;
    public WebView webView;
    public String callbackName;
    public String module;
    public String action;
    public String decodedParams;
    public String rawParams;

    public JsResponse(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public void success(String result) {
        send(webView, action, "1", "", result);
    }

    /**
     * Replies with the text of an empty JSON object as result, so the page still receives a result
     * field.
     */
    public void successWithEmpty() {
        JSONObject object = new JSONObject();
        success(object.toString());
    }

    public void error(String message) {
        send(webView, action, "0", message, null);
    }

    public void notFound() {
        // Code -1 with a fixed message; invoke sends it when no handler takes the request.
        send(webView, action, "-1", "找不到原生方法", null);
    }

    public final void send(WebView webView, String action, String status, String errMsg, String result) {
        JSONObject object = new JSONObject();
        try {
            object.put("code", status);
            object.put("module", module);
            object.put("action", action);
            object.put("message", errMsg);
            object.put("params", rawParams);
            // error and notFound pass null, so their replies have no result key.
            if (result != null) {
                object.put("result", StringCodec.encode(result));
            }
        } catch (Exception ignored) {
        }
        Logger.d("JsInvokeResponse", "resultCallback:" + object.toString());
        // A null or empty callbackName falls back to the script function nmResponse.
        String nmResult = TextUtils.isEmpty(callbackName) ? "nmResponse" : callbackName;
        WebViewScripts.callJs(webView, nmResult, object.toString());
    }

}
