// Stand-in for the playerkit SDK (video player): remembers the play position of each video id.
package com.bytedance.playerkit.player.utils;

import java.util.concurrent.ConcurrentHashMap;

public class ProgressRecorder {
    private static final ConcurrentHashMap<String, Long> PROGRESS = new ConcurrentHashMap<>();

    public static void recordProgress(String key, long progress) {
        if (key == null) return;
        PROGRESS.put(key, progress);
    }

    public static long getProgress(String key) {
        if (key == null) return -1L;
        Long v = PROGRESS.get(key);
        return v == null ? -1L : v;
    }

    public static void removeProgress(String key) {
        if (key != null) PROGRESS.remove(key);
    }
}
