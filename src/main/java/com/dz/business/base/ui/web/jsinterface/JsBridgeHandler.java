/*
 * Receives bridge calls from page JavaScript and routes them to native handlers. nmRequest takes
 * the JSON request text and the module's BridgeContext, and doInvoke makes sure the work runs on
 * the UI thread. invoke parses module, action, params and callback, then looks the module up in
 * the web manager's handler map. The matching JsMethodHandler answers through a JsResponse. If no
 * handler claims the request, the page gets a not-found reply; a parse or handler exception
 * becomes an error reply carrying the exception message.
 */
package com.dz.business.base.ui.web.jsinterface;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.webview.BridgeContext;
import app.webview.WebDialogListener;

import com.dz.business.base.ui.component.WebViewComp;
import com.dz.foundation.base.utils.Logger;
import com.dz.foundation.base.utils.MainThreadChecker;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import codec.StringCodec;

import java.util.HashMap;

import org.json.JSONObject;

public class JsBridgeHandler extends JsModule {

    /**
     * Exposed to page script through WebView's JavascriptInterface, which runs these calls on a
     * WebView background thread rather than the UI thread; doInvoke switches threads for that
     * reason.
     */
    @JavascriptInterface
    public void nmRequest(final String requestJson) {
        // Needs setBridgeContext to have been called first, because the context supplies the
        // activity, the dialog listener and the web view component.
        BridgeContext context = getBridgeContext();
        doInvoke(context, requestJson);
    }

    public static void doInvoke(BridgeContext context, final String requestJson) {
        Logger.d("DzJsBridge", "doInvoke" + requestJson);
        final Activity activity = context.getActivity();
        final WebDialogListener webViewDialog = context.getWebViewDialog();
        final WebViewComp webViewComponent = context.getWebViewComp();
        // On the main thread the request runs at once; otherwise it is posted to the activity's UI
        // thread. Off the main thread with a null activity, the request is dropped and the page
        // gets no reply.
        if (MainThreadChecker.isMainThread()) {
            invoke(activity, webViewDialog, webViewComponent, requestJson);
        } else {
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        // The request work sits between NBSRunnableInstrumentation's pre and suf
                        // calls, so each run is bracketed by them.
                        NBSRunnableInstrumentation.preRunMethod(this);
                        invokeOnUi(activity, webViewDialog, webViewComponent, requestJson);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                });
            }
        }
    }

    public static void invokeOnUi(final Activity activity, final WebDialogListener webViewDialog, final WebViewComp webViewComponent, final String requestJson) {
        invoke(activity, webViewDialog, webViewComponent, requestJson);
    }

    public static void invoke(final Activity activity, final WebDialogListener webViewDialog, final WebViewComp webViewComponent, final String requestJson) {
        final WebView webView = webViewComponent.getWebView();

        // The response is built before parsing so that every outcome, including a parse failure,
        // replies through the same webView.
        final JsResponse response = new JsResponse(activity, webView);
        JSONObject h5Object;
        try {
            h5Object = new JSONObject(requestJson);
            // optString returns an empty string for a missing key, so a request without module or
            // action falls through to notFound.
            String moduleName = h5Object.optString("module");
            String h5Event = h5Object.optString("action");
            // Filled before the handler lookup so that notFound and error replies echo module,
            // action and params back to the page.
            response.module = moduleName;
            response.action = h5Event;
            String params = h5Object.optString("params");
            response.decodedParams = new String(StringCodec.decode(params));
            response.rawParams = params;

            String jsCallback = h5Object.optString("callback");
            response.callbackName = jsCallback;

            if (!TextUtils.isEmpty(moduleName) && !TextUtils.isEmpty(h5Event)) {
                HashMap<String, JsMethodHandler> map = webViewComponent.getWebManager().getMethodHandlerMap();
                if (map != null) {
                    JsMethodHandler nativeModuleProxy = map.get(moduleName);
                    if (nativeModuleProxy != null) {
                        JsRequest request = new JsRequest(activity, webView);
                        request.action = h5Event;
                        request.module = moduleName;
                        request.decodedParams = new String(StringCodec.decode(params));
                        request.rawParams = params;
                        request.dialog = webViewDialog;
                        request.component = webViewComponent;
                        // A handler that returns true owns the reply. A false return, an unknown
                        // module or a null map all end in notFound; for example, module "user"
                        // with no "user" entry and callback "cb" sends code -1 to cb.
                        if (nativeModuleProxy.handle(request, response)) {
                            return;
                        }
                    }
                }
            }
            response.notFound();
        } catch (Exception e) {
            // Catches exceptions from JSON parsing, StringCodec.decode or the handler; the reply
            // carries only the response fields filled before the throw.
            response.error(e.getMessage());
        }
    }

    @Override
    public String getModuleName() {
        return "DzJsBridge";
    }
}
