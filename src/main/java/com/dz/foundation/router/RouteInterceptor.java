/*
 * An interceptor calls onProceed to pass the intent on, or onError to stop; larger getPriority
 * values run first.
 */
package com.dz.foundation.router;

public interface RouteInterceptor {
    void intercept(RouteIntent routeIntent, InterceptorCallback callback);

    /**
     * 继续或中断
     */
    interface InterceptorCallback {
        void onProceed(RouteIntent routeIntent);

        void onError(Exception exception);
    }

    /**
     * 优先级，值越大优先级越高
     */
    int getPriority();
}
