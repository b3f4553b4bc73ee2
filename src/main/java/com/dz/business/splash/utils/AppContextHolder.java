/*
 * Lazily creates one shared holder for the application Context, reached through getInstance and
 * the public appContext field; toString separately reads a value off EmptyMarker by reflection.
 */
package com.dz.business.splash.utils;

import android.content.Context;

import java.lang.reflect.Field;

import app.placeholder.EmptyMarker;

/**
 * AppContext 工具类
 *
 */
public class AppContextHolder {
    public volatile static AppContextHolder instance = null;

    public Context appContext = null;


    /**
     * Double-checked locking on the volatile field: the holder gets its context before it is
     * published, so a reader outside the lock never sees it half-built.
     */
    public static AppContextHolder getInstance(Context _context) {
        if (instance == null) {
            synchronized (AppContextHolder.class) {
                if (instance == null) {
                    AppContextHolder holder = new AppContextHolder();
                    if (_context != null) {
                        holder.appContext = _context.getApplicationContext();
                    }
                    instance = holder;
                    return holder;
                }
            }
        }
        // A first call with null leaves appContext empty; the next call with a real context fills
        // it in.
        if (instance.appContext == null && _context != null) {
            instance.appContext = _context.getApplicationContext();
        }
        return instance;
    }

    // Reads the static "gitInfo" field of the build info class; empty string if unavailable.
    @Override
    public String toString() {
        try {
            // A missing or non-public field, or a null value, ends in the catch and yields an
            // empty string.
            Field gitInfo = EmptyMarker.class.getField("gitInfo");
            gitInfo.setAccessible(true);
            return gitInfo.get(EmptyMarker.class).toString();
        } catch (Exception exp) {
            return "";
        }

    }
}
