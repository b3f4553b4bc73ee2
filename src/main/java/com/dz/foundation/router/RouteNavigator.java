package com.dz.foundation.router;

/**
 * 路由导航
 */
public interface RouteNavigator {
    //跳转到目标
    void navigate(Class<Object> targetClass, RouteIntent intent);
}
