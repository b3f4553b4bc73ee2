/*
 * Holds one row of the route table: the RouteIntent subclass to build for an action, plus either a
 * target class to open or a handler that takes the intent instead. Each factory fills only one of
 * the two, and dispatch checks the handler first.
 */
package com.dz.foundation.router;

public class RouteEntry {
    public Class<Object> targetClass;
    public Class<? extends RouteIntent> intentClass;
    public RouteHandler interceptor;

    /**
     * 创建拦截表项
     */
    public static RouteEntry forInterceptor(Class<? extends RouteIntent> intentClass, RouteHandler interceptor) {
        RouteEntry entry = new RouteEntry();
        entry.interceptor = interceptor;
        entry.intentClass = intentClass;
        return entry;
    }

    /**
     * 创建路由表项
     */
    public static RouteEntry forTarget(Class<Object> targetClass, Class<? extends RouteIntent> intentClass) {
        RouteEntry entry = new RouteEntry();
        entry.targetClass = targetClass;
        entry.intentClass = intentClass;
        return entry;
    }
}
