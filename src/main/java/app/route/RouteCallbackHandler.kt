/*
 * Turns calls on a dynamic proxy of a callback interface into events on one shared channel, then
 * replays each call on the real callback registered under the same id. register stores a fresh id,
 * builds callbackProxy from the RouteCallback subinterface the callback implements, and observes
 * the channel under the lifecycle tag. A proxy call made while the id is still null, before
 * register, posts nothing.
 */
package app.route

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.dz.foundation.base.utils.ReflectUtils
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.UUID

class RouteCallbackHandler<T : RouteCallback> {
    companion object {
        private fun <T : RouteCallback> invokeCallback(
            handler: RouteCallbackHandler<T>,
            callback: RouteCallback?,
            result: CallbackResult
        ) {
            // Every registered handler observes the same channel, so this id check keeps one
            // handler from running another handler's callback.
            if (TextUtils.equals(handler.callbackId, result.callBackId)) {
                callback?.let {
                    if (result.callBackParams != null) {
                        // The arguments are spread into the reflective call; a null array means
                        // the method takes no arguments.
                        result.method.invoke(callback, *result.callBackParams)
                    } else {
                        result.method.invoke(callback)
                    }
                }
            }
        }

        private fun <T : RouteCallback> dispatchProxyCall(
            handler: RouteCallbackHandler<T>,
            proxy: Any?, method: Method,
            args: Array<Any?>?
        ): Unit? {
            return handler.callbackId?.let {
                RouteCallbackProvider.getProvider().eventChannel()
                    .setValueInternal(CallbackResult(it, method, args))
            }
        }
    }

    var callbackId: String? = null
    private var lifecycleTag: String? = null
    var callbackProxy: T? = null

    fun register(lifecycleTag: String, callback: T) {
        this.lifecycleTag = lifecycleTag
        // The random UUID makes each register call's id distinct even for callbacks with equal
        // hash codes, e.g. two callbacks both hashing to 123.
        this.callbackId = callback.hashCode().toString() + "_" + UUID.randomUUID()
        ReflectUtils.findInterface(callback, RouteCallback::class.java)?.let {
            createProxy(it)
        }

        RouteCallbackProvider.getProvider().eventChannel().observeForeverNamed(
            lifecycleTag, Observer { invokeCallback(this, callback, it) })
    }

    fun createProxy(
        javaClass: Class<T>
    ) {
        val proxy = Proxy.newProxyInstance(
            RouteCallback::class.java.classLoader,
            arrayOf<Class<*>>(javaClass),
            InvocationHandler { proxy, method, args ->
                if (method.declaringClass == Any::class.java) {
                    // Object methods are answered by the proxy itself, by identity, so they never
                    // reach the channel.
                    when (method.name) {
                        "equals" -> proxy === args?.getOrNull(0)
                        "hashCode" -> System.identityHashCode(proxy)
                        else -> javaClass.name + "@" + Integer.toHexString(System.identityHashCode(proxy))
                    }
                } else {
                    dispatchProxyCall(this, proxy, method, args)
                }
            }
        )
        callbackProxy = proxy as T
    }
}
