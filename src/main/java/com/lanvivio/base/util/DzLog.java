package com.lanvivio.base.util;

import android.util.Log;

/**
 * Debug log of the base library.
 */
public final class DzLog {
    private static final String TAG = "DzLog";

    private DzLog() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
