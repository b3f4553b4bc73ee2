/*
 * Keeps RouteIntent objects in a process-wide map between starting an Activity and the page
 * reading them back, since the objects themselves are not put into the Android Intent. register
 * stores an intent under a fresh key that travels in the Intent extras; take returns it and
 * removes it, while RouterCore.getRouteIntent reads the map without removing.
 */
package com.dz.foundation.router;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.UUID;

public class RouteIntentCache {
    //用于保存跳转的意图
    public HashMap<String, RouteIntent> routes;

    public RouteIntentCache() {
        routes = new HashMap<>();
    }

    public void remove(String key) {
        if (routes.containsKey(key)) {
            routes.remove(key);
        }
    }

    public static RouteIntentCache getInstance() {
        return InstanceHolder.get();
    }

    public String register(RouteIntent intent) {
        // Random UUID plus time since boot, joined by an underscore, so each start gets its own
        // key even for equal intents.
        String k = UUID.randomUUID().toString() + "_" + SystemClock.elapsedRealtime();
        routes.put(k, intent);
        return k;
    }

    /**
     * One-shot: a second take with the same key, or a null or unknown key, returns null.
     */
    public RouteIntent take(String key) {
        if (routes.containsKey(key)) {
            RouteIntent intent = routes.get(key);
            remove(key);
            return intent;
        }
        return null;
    }


    /**
     * 单例持有
     */
    public static class InstanceHolder {
        public static final RouteIntentCache instance = new RouteIntentCache();

        public static RouteIntentCache get() {
            return instance;
        }
    }
}
