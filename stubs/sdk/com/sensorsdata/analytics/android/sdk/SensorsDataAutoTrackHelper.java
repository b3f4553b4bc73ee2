// Stand-in for the analytics SDK's older hook class (the served SDK moved its click hook to autotrack.aop and has no WebView hook).
package com.sensorsdata.analytics.android.sdk;

import android.view.View;
import android.webkit.WebView;

public final class SensorsDataAutoTrackHelper {
    private SensorsDataAutoTrackHelper() {
    }

    /** Loads the page; the hook only lets the SDK see the WebView, and without its H5 bridge there is nothing more to do. */
    public static void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }

    public static void trackViewOnClick(View view) {
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
