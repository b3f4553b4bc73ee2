/*
 * Pushes an unsolicited event to the page by calling the script function nmNotify with a JSON
 * object of module and action. When data is non-empty, the object also holds params encoded by
 * StringCodec. Unlike JsResponse, it carries no code, message or callback name.
 */
package com.dz.business.base.ui.web.jsinterface;

import android.text.TextUtils;
import android.webkit.WebView;

import app.webview.WebViewScripts;

import com.dz.foundation.base.utils.Logger;

import codec.StringCodec;

import org.json.JSONObject;

public class JsNotifier {

    public static void notify(WebView webView, String module, String action, String data) {
        JSONObject object = new JSONObject();
        try {
            object.put("module", module);
            object.put("action", action);
            if (!TextUtils.isEmpty(data)) {
                object.put("params", StringCodec.encode(data));
            }
        } catch (Exception ignored) {
        }
        Logger.d("JsInvokeResponse", "resultCallback:" + object.toString());
        WebViewScripts.callJs(webView, "nmNotify", object.toString());
    }

}
