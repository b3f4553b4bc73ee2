/*
 * Turns calls on a generated interface proxy into RouteCallbackData posts on the shared channel,
 * and turns matching posts back into calls on the registered callback. register must run first,
 * because it sets the id that the proxy stamps and the listener checks.
 */
package com.dz.platform.common.router

import android.text.TextUtils
import com.dz.foundation.base.utils.ClassUtils
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.UUID

/**
 * 路由回调分发代理类
 */
class RouteCallbackHandler<T : RouteCallback> {
    private var callbackId: String? = null
    private var proxy: T? = null
    private var lifecycleTag: String? = null

    /**
     * 注册
     */
    fun register(lifecycleTag: String, callback: T) {
        this.lifecycleTag = lifecycleTag
        // The hash alone can repeat, so the random UUID keeps each registration's id distinct.
        callbackId = callback.hashCode().toString() + "_" + UUID.randomUUID()
        val clazz = ClassUtils.getInterface(callback, RouteCallback::class.java)
        // If no RouteCallback interface is found, no proxy is made and getProxy returns null.
        if (clazz != null) createProxy(clazz)
        val event = RouteCallbackEvent.get().getEvents()
        val action = { data: RouteCallbackData -> __onEvent(data, callback) }
        //绑定生命周期
        event.observe(lifecycleTag) { data -> action(data) }
    }

    fun getProxy(): T? {
        return proxy
    }

    fun createProxy(clazz: Class<T>) {
        val handler = InvocationHandler { proxyObject, method, args ->
            if (method.declaringClass == Any::class.java) {
                return@InvocationHandler when (method.name) {
                    "equals" -> proxyObject === args?.getOrNull(0)
                    "hashCode" -> System.identityHashCode(proxyObject)
                    else -> clazz.name + "@" + Integer.toHexString(System.identityHashCode(proxyObject))
                }
            }
            val id =
                callbackId ?: return@InvocationHandler null
            val event = RouteCallbackEvent.get().getEvents()
            event.post(RouteCallbackData(id, method, args))
            Unit
        }
        //创建代理对象
        val `object` = Proxy.newProxyInstance(
            RouteCallback::class.java.classLoader,
            arrayOf<Class<*>>(clazz), handler
        )
        proxy = `object` as T
    }

    private fun __onEvent(data: RouteCallbackData, callback: T) {
        // Every registered handler observes the same channel, so only the one whose id matches
        // invokes its callback.
        if (!TextUtils.equals(callbackId, data.callbackId)
            || null == callback
        ) return
        val args = data.args
        if (args != null) {
            data.method.invoke(callback, *args)
        } else {
            data.method.invoke(callback)
        }
    }
}
