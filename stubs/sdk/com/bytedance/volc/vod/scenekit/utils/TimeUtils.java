// Stand-in for the scenekit SDK (video player): formats a duration in ms as mm:ss (or h:mm:ss).
package com.bytedance.volc.vod.scenekit.utils;

import java.util.Locale;

public class TimeUtils {
    public static String time2String(long ms) {
        long total = Math.max(0, ms) / 1000;
        long h = total / 3600, m = (total % 3600) / 60, s = total % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
