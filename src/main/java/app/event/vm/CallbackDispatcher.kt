/*
 * Turns calls on a listener interface into queued messages that are replayed on a registered
 * callback. observe builds a dynamic proxy over the callback's BaseListener interface. Each call
 * on that proxy is stamped with the current callback id, queued in pendingCalls and posted to a
 * SafeLiveData observed with the owner. The observer then drains the queue into the real callback.
 * release detaches the observer, empties the queue and drops the proxy.
 */
package app.event.vm

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import app.livedata.SafeLiveData
import app.resources.toIdentityString
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.base.utils.ReflectUtils
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.LinkedList
import java.util.UUID

/**
 * @Description: 事件分发
 * 核心封装：通过动态代理拦截接口方法，将调用转化为消息通过 LiveData 发送。
 */
class CallbackDispatcher<T : BaseListener> {
    private var proxy: T? = null
    /**
     * Recorded calls in arrival order; every access locks the list itself.
     */
    private val pendingCalls = LinkedList<CallbackMethod>()
    private val callbackLiveData = SafeLiveData<CallbackMethod>()
    private val liveDataKey = this.toIdentityString()
    /**
     * Stamped onto each recorded call. Each observe replaces it with the callback hash plus a
     * random UUID, so dispatch drops calls recorded under an earlier registration.
     */
    private var callbackId: String? = null

    val callback: T?
        get() = proxy

    /**
     * 注册并开始观察回调
     * @param owner 生命周期持有者
     * @param callback 实现监听的对象
     */
    fun observe(owner: LifecycleOwner, callback: T) {
        callbackId = "${callback.hashCode()}_${UUID.randomUUID()}"
        // 提取接口
        ReflectUtils.findInterface(callback, BaseListener::class.java)?.let {
            @Suppress("UNCHECKED_CAST")
            createProxy(it as Class<T>) // 利用接口生成代理对象
        }

        // Each notification drains the whole queue, not just the posted value, so several posts
        // delivered together still replay every pending call in order.
        callbackLiveData.observeNamed(owner, liveDataKey) { callMethod ->
            flushPendingCalls(owner, this, callback, callMethod)
        }
    }

    private fun flushPendingCalls(owner: LifecycleOwner, callbackListener: CallbackDispatcher<T>, callback: T, callMethod: CallbackMethod) {
        Logger.log("VMEventCallback", "owner=$owner observe  method=${callMethod.method}")
        while (true) {
            val remove = synchronized(callbackListener.pendingCalls) { callbackListener.pendingCalls.pollFirst() } ?: break
            callbackListener.dispatch(remove, callback)
        }
    }

    /**
     * 将 LiveData 中的消息还原为对真实 callback 的方法调用
     */
    private fun dispatch(method: CallbackMethod, target: T) {
        if (!TextUtils.equals(callbackId, method.callBackId) || method.executed) {
            return
        }
        method.executed = true
        if (method.callBackParams != null) {
            method.method.invoke(target, *method.callBackParams)
        } else {
            method.method.invoke(target)
        }
    }

    /**
     * 释放资源
     */
    fun release() {
        // The observer is removed first, then queued calls are discarded and the proxy dropped, so
        // callback reads null until the next observe.
        callbackLiveData.removeByTag(liveDataKey)
        synchronized(pendingCalls) { pendingCalls.clear() }
        proxy = null
    }

    /**
     * 动态代理：拦截所有 callback.xxx() 调用
     */
    @Suppress("UNCHECKED_CAST")
    private fun createProxy(interfaceClass: Class<T>) {
        // 使用 Java 动态代理创建一个实现了该接口的代理对象
        proxy = Proxy.newProxyInstance(
                BaseListener::class.java.classLoader,
                arrayOf<Class<*>>(interfaceClass),
                InvocationHandler { proxyObject, method, args ->
                    // 拦截代理对象上的所有接口方法调用
                    if (method.declaringClass == Any::class.java) {
                        // Object methods are answered here and never queued: equals compares
                        // identity, hashCode is the identity hash, and toString is the interface
                        // name plus the hex hash.
                        when (method.name) {
                            "equals" -> proxyObject === args?.getOrNull(0)
                            "hashCode" -> System.identityHashCode(proxyObject)
                            else -> interfaceClass.name + "@" + Integer.toHexString(System.identityHashCode(proxyObject))
                        }
                    } else {
                        recordCall(this@CallbackDispatcher, proxyObject, method, args)
                    }
                }
        ) as T
    }


    /**
     * 记录方法调用并发送至 LiveData
     */
    private fun recordCall(dispatcher: CallbackDispatcher<T>, proxyObject: Any, method: Method, params: Array<Any?>?): Any? {
        // Before the first observe, callbackId is null, so the call is neither queued nor posted
        // and the proxy returns null.
        callbackId?.let { id ->
            Logger.log("VMEventCallback", "setValue method =  ${method.name} ")
            val callMethod = CallbackMethod(id, method, params)
            // The call is queued before posting so that the drain triggered by this post already
            // finds it.
            synchronized(dispatcher.pendingCalls) { dispatcher.pendingCalls.add(callMethod) } // 加入待处理队列
            dispatcher.callbackLiveData.postValue(callMethod)
            return Unit
        }
        return null

    }

    /**
     * 存储方法调用信息的数据类
     */
    private data class CallbackMethod(
            val callBackId: String,
            val method: Method,
            val callBackParams: Array<Any?>?
    ) {
        var executed: Boolean = false
    }
}
