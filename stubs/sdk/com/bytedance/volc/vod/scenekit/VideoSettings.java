// Stand-in for the scenekit SDK (video player): player settings; every key keeps its default 0.
package com.bytedance.volc.vod.scenekit;

import java.util.HashMap;
import java.util.Map;

public class VideoSettings {
    private static final Map<String, Integer> INT_VALUES = new HashMap<>();

    public static int intValue(String key) {
        Integer v = INT_VALUES.get(key);
        return v == null ? 0 : v;
    }

    public static void setIntValue(String key, int value) {
        INT_VALUES.put(key, value);
    }
}
