/*
 * Builds DataRequest objects from annotated interface methods and tracks the ones that are
 * running. createApi wraps an ApiService interface in a dynamic proxy that sends every non-Object
 * call to createRequest. createRequest instantiates the method's return type and sets URL, request
 * type, tag and response type from annotations. Each DataRequest registers here on start and
 * removes itself on end, and cancelByTag searches that set. Registered RequestHandler interceptors
 * are consulted in order on parsed responses and are all told of each failure.
 */
package com.dz.foundation.network

import android.text.TextUtils
import api.ApiCode
import app.net.annotation.ApiDescription
import app.net.annotation.ApiLabel
import app.net.annotation.ApiTag
import app.net.annotation.RequestPath
import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.requester.RequestException
import app.request.RequestHandler
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy

/**
 * 网络请求管理，提供了动态代理的支持
 */
object NetworkManager {

    /**
     * Lets Java callers write NetworkManager.getInstance(), which returns this same object.
     */
    @JvmStatic
    val instance: NetworkManager
        get() = this

    /**
     * 所有请求
     */
    private val requests = mutableSetOf<DataRequest<*>>()

    /**
     * Kept in registration order with no duplicates. interceptResponse and notifyError walk it
     * from front to back.
     */
    private val interceptors = mutableListOf<RequestHandler>()

    fun createRequest(any: Any?, method: Method?, os: Array<Any?>?): Any {
        // Annotations are applied in a fixed order, and later ones win. RequestPath sets the url,
        // ApiDescription replaces it and sets type 2, then ApiLabel (0), ApiTag (1) and ApiCode
        // (1) each set type and tag. For example, ApiDescription plus ApiTag gives a POST to the
        // ApiDescription url.
        var url = getPathAnnotation(method!!)?.value ?: ""
        // The declared return type must be a concrete DataRequest subclass with a public
        // no-argument constructor, or newInstance throws.
        var t = method.returnType.newInstance() as DataRequest<*>
        val params = getMultipartAnnotation(method)
        if (params != null) {
            t.setRequestType(2)
            url = params.value
        }
        t.setUrl(url)

        val get = getGetAnnotation(method)
        if (get != null) {
            t.setRequestType(0)
            t.setTag(get.value)
        }
        val post = getPostAnnotation(method)
        if (post != null) {
            t.setRequestType(1)
            t.setTag(post.value)
        }
        // ApiCode is the same POST tag under the name some API interfaces use.
        method.getAnnotation(ApiCode::class.java)?.let {
            t.setRequestType(1)
            t.setTag(it.value)
        }
        // For a generic return type such as Foo<Bar>, Bar becomes the response type. A plain class
        // leaves it unset.
        val pt = method.genericReturnType
        if (pt is ParameterizedType) {
            val actualTypeArguments = pt.actualTypeArguments
            if (actualTypeArguments.isNotEmpty()) {
                t.setResponseType(pt.actualTypeArguments[0]!!)
            }
        }
        return t
    }

    /**
     * Returns null both when the annotation is absent and when the lookup throws. The three
     * helpers below do the same for their annotations.
     */
    private fun getPathAnnotation(method: Method): RequestPath? {
        var r: RequestPath? = null
        try {
            r = method.getAnnotation(
                RequestPath::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return r
    }

    private fun getPostAnnotation(method: Method): ApiTag? {
        var r: ApiTag? = null
        try {
            r = method.getAnnotation(ApiTag::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return r
    }

    private fun getGetAnnotation(method: Method): ApiLabel? {
        var r: ApiLabel? = null
        try {
            r = method.getAnnotation(
                ApiLabel::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return r
    }

    private fun getMultipartAnnotation(method: Method): ApiDescription? {
        var r: ApiDescription? = null
        try {
            r = method.getAnnotation(
                ApiDescription::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return r
    }

    fun <T : ApiService> createApi(api: Class<T>): T {
        val handler = InvocationHandler { proxy: Any?, method: Method?, os: Array<Any?>? ->
            if (method!!.declaringClass == Any::class.java) {
                // Object methods are answered here so the proxy can be compared, hashed and
                // printed without building a request. equals is identity and hashCode is the
                // identity hash. Anything else returns the interface name plus that hash in hex.
                return@InvocationHandler when (method.name) {
                    "equals" -> proxy === os?.getOrNull(0)
                    "hashCode" -> System.identityHashCode(proxy)
                    else -> api.name + "@" + Integer.toHexString(System.identityHashCode(proxy))
                }
            }
            createRequest(
                proxy,
                method,
                os
            )
        }
        val instance =
            Proxy.newProxyInstance(NetworkManager::class.java.classLoader, arrayOf(api), handler)
        return instance as T
    }

    /**
     * 取消指定tag的请求
     */
    fun cancelByTag(tag: String) {
        val ts = mutableListOf<DataRequest<*>>()
        // Matches are collected first so the set is not walked while cancel() runs.
        // TextUtils.equals compares each request's charset with tag.
        requests.forEach { if (TextUtils.equals(it.charset, tag)) ts.add(it) }
        ts.forEach { it.cancel() }
    }

    /**
     * Called from DataRequest.unregisterAndCancel on Main. Removing a request that is not in the
     * set only logs.
     */
    fun removeRequest(request: DataRequest<*>) {
        requests.remove(request)
        Logger.d(TAG, "removeRequest:$request  size=${requests.size}")
    }

    fun addRequest(request: DataRequest<*>) {
        requests.add(request)
        Logger.d(TAG, "addRequest:$request  size=${requests.size}")
    }

    /**
     * Empty listener. A new one is passed to the handlers for each response.
     */
    class InterceptorChain : RequestHandler.RequestListener

    fun interceptResponse(request: DataRequest<*>, response: Any?): Boolean {
        if (!hasInterceptors()) {
            return false
        }
        val chain = InterceptorChain()
        // The first handler that returns true stops the loop and makes the caller drop the
        // response. With no handlers the result is false.
        for (interceptor in interceptors) {
            val ignoreNext = interceptor.handleResult(request, response, chain)
            if (ignoreNext) {
                return true
            }
        }
        return false
    }

    fun hasInterceptors(): Boolean = interceptors.size > 0

    /**
     * Duplicates by equals are ignored, so a handler is consulted at most once per response.
     */
    fun addInterceptor(httpInterceptor: RequestHandler) {
        if (interceptors.contains(httpInterceptor)) {
            return
        }
        interceptors.add(httpInterceptor)
    }

    /**
     * Each handler is told in order. Since there is no return value, no handler stops the rest.
     */
    fun notifyError(e: RequestException) {
        if (hasInterceptors()) {
            interceptors.forEach {
                it.onRequestError(e)
            }
        }
    }
}

private const val TAG = "DzNetWorkManager"
