// Stand-in for the ad SDK's log helper: writes to the Android log.
package com.bytedance.sdk.openadsdk.utils;

import android.util.Log;

public class i_2 {

    public static void c(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
