// Stand-in for the Xiaomi push SDK log switch: the SDK writes nothing, so the sink is only kept.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import logging.LogSink;

public class Logger {
    private static LogSink sink;

    public static void setLogger(Context context, LogSink logSink) {
        sink = logSink;
    }
}
