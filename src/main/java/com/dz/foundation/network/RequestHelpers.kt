/*
 * Static wrappers, callable from Java, around the request chain's callback functions. Each takes
 * the request first, hands the block to the request's onStart, onResponse, onError or onEnd, or
 * passes a tag to bind, and returns the result typed as the request's own class R so calls can
 * keep chaining. Several names share one callback: build goes to onStart; onSuccess, request and
 * execute go to onResponse; onFinally and doOnFinish go to onEnd. The objects hold no state of
 * their own.
 */
package com.dz.foundation.network

import com.dz.foundation.network.requester.RequestException

/*
 * The request chain calls (RequestExtensions.kt) as plain functions taking the request first,
 * under the helper names callers use.
 */

object RequestHelper {
    @JvmStatic
    fun <T, R : DataRequest<T>> onStart(request: R, block: () -> Unit): R = request.onStart(block)

    /**
     * build delegates to onStart, so its block is registered exactly as onStart's is.
     */
    @JvmStatic
    fun <T, R : DataRequest<T>> build(request: R, block: () -> Unit): R = request.onStart(block)

    @JvmStatic
    fun <T, R : DataRequest<T>> onResponse(request: R, block: (T) -> Unit): R = request.onResponse(block)

    /**
     * onSuccess, request and execute below all register their block through onResponse, so they
     * behave alike.
     */
    @JvmStatic
    fun <T, R : DataRequest<T>> onSuccess(request: R, block: (T) -> Unit): R = request.onResponse(block)

    @JvmStatic
    fun <T, R : DataRequest<T>> request(request: R, block: (T) -> Unit): R = request.onResponse(block)

    @JvmStatic
    fun <T, R : DataRequest<T>> execute(request: R, block: (T) -> Unit): R = request.onResponse(block)

    @JvmStatic
    fun <T, R : DataRequest<T>> onError(request: R, block: (RequestException) -> Unit): R = request.onError(block)

    /** Runs [block] on the request (to put its parameters) and returns it. */
    @JvmStatic
    fun <R : DataRequest<*>> withParams(request: R, block: R.() -> Unit): R = request.apply(block)
}

/**
 * Uses the same delegation as RequestHelper under another object name.
 */
object RequestExt {
    @JvmStatic
    fun <T, R : DataRequest<T>> onStart(request: R, block: () -> Unit): R = request.onStart(block)

    @JvmStatic
    fun <T, R : DataRequest<T>> onResponse(request: R, block: (T) -> Unit): R = request.onResponse(block)

    @JvmStatic
    fun <T, R : DataRequest<T>> onError(request: R, block: (RequestException) -> Unit): R = request.onError(block)
}

/**
 * Adds the end callback: onEnd and onFinally both pass their block to the request's onEnd.
 */
object DataRequests {
    @JvmStatic
    fun <T, R : DataRequest<T>> onSuccess(request: R, block: (T) -> Unit): R = request.onResponse(block)

    @JvmStatic
    fun <T, R : DataRequest<T>> onError(request: R, block: (RequestException) -> Unit): R = request.onError(block)

    @JvmStatic
    fun <T, R : DataRequest<T>> onEnd(request: R, block: () -> Unit): R = request.onEnd(block)

    @JvmStatic
    fun <T, R : DataRequest<T>> onFinally(request: R, block: () -> Unit): R = request.onEnd(block)
}

/**
 * onSuccess delegates to onResponse and doOnFinish to onEnd, as in DataRequests.
 */
object NetworkRequest {
    /** Binds the request to the page [tag] (see RequestExtensions.kt). */
    @JvmStatic
    fun <T, R : DataRequest<T>> buildTag(request: R, tag: String?): R = request.bind(tag)

    @JvmStatic
    fun <T, R : DataRequest<T>> onSuccess(request: R, block: (T) -> Unit): R = request.onResponse(block)

    @JvmStatic
    fun <T, R : DataRequest<T>> doOnFinish(request: R, block: () -> Unit): R = request.onEnd(block)
}
