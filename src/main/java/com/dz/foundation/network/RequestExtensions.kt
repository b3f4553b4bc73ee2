/*
 * Chainable setup for a DataRequest: every function here either stores one callback or the tag on
 * the request and returns that same request, or sends it. The many names are aliases: each
 * forwards to onStart, onResponse, onError, onEnd or bind, which alone touch the request. Each
 * callback is a single field, so setting it twice keeps only the later block. execute or the
 * argument-free start sends the request, so it goes last in a chain.
 */
package com.dz.foundation.network

import com.dz.foundation.network.requester.RequestException

/*
 * The chain calls of a request. Callers name the same four callbacks several ways:
 * start (shown before the request goes out), success (the parsed response), error (a
 * RequestException) and end (after success or error). A tag binds the request to a page, so
 * NetworkManager.cancelByTag cancels it when the page closes.
 */

// ---- start
fun <T, R : DataRequest<T>> R.onStart(block: () -> Unit): R = apply { startCallback = block }
/**
 * These names set the start callback through onStart, so any one of them replaces a start block
 * set earlier in the chain.
 */
fun <T, R : DataRequest<T>> R.loading(block: () -> Unit): R = onStart(block)
fun <T, R : DataRequest<T>> R.withStart(block: () -> Unit): R = onStart(block)
fun <T, R : DataRequest<T>> R.setStartCallback(block: () -> Unit): R = onStart(block)
fun <T, R : DataRequest<T>> R.start(block: () -> Unit): R = onStart(block)
fun <T, R : DataRequest<T>> R.onEmpty(block: () -> Unit): R = onStart(block)

// ---- success
fun <T, R : DataRequest<T>> R.onResponse(block: (T) -> Unit): R = apply { successCallback = block }
/**
 * These names set the success callback through onResponse, so the last success block given in a
 * chain is the only one kept.
 */
fun <T, R : DataRequest<T>> R.onSuccess(onSuccess: (T) -> Unit): R = onResponse(onSuccess)
fun <T, R : DataRequest<T>> R.success(block: (T) -> Unit): R = onResponse(block)
fun <T, R : DataRequest<T>> R.withSuccess(block: (T) -> Unit): R = onResponse(block)
fun <T, R : DataRequest<T>> R.withSuccessCallback(block: (T) -> Unit): R = onResponse(block)
fun <T, R : DataRequest<T>> R.setSuccessCallback(block: (T) -> Unit): R = onResponse(block)
fun <T, R : DataRequest<T>> R.attach(block: (T) -> Unit): R = onResponse(block)
fun <T, R : DataRequest<T>> R.request(block: (T) -> Unit): R = onResponse(block)
fun <T, R : DataRequest<T>> R.responseWithSuccess(block: (T) -> Unit): R = onResponse(block)
fun <T, R : DataRequest<T>> R.buildRequest(block: (T) -> Unit): R = onResponse(block)

// ---- error
fun <T, R : DataRequest<T>> R.onError(onError: (RequestException) -> Unit): R = apply { errorCallback = onError }
/**
 * These names set the error callback through onError and replace any error block set before them.
 */
fun <T, R : DataRequest<T>> R.error(block: (RequestException) -> Unit): R = onError(block)
fun <T, R : DataRequest<T>> R.withError(block: (RequestException) -> Unit): R = onError(block)
fun <T, R : DataRequest<T>> R.withErrorHandler(block: (RequestException) -> Unit): R = onError(block)
fun <T, R : DataRequest<T>> R.setErrorCallback(block: (RequestException) -> Unit): R = onError(block)
fun <T, R : DataRequest<T>> R.onRequestError(block: (RequestException) -> Unit): R = onError(block)
fun <T, R : DataRequest<T>> R.onFailure(block: (RequestException) -> Unit): R = onError(block)
fun <T, R : DataRequest<T>> R.responseWithError(block: (RequestException) -> Unit): R = onError(block)

// ---- end
fun <T, R : DataRequest<T>> R.onEnd(block: () -> Unit): R = apply { endCallback = block }
/**
 * These names set the end callback through onEnd, so one end block is kept per request.
 */
fun <T, R : DataRequest<T>> R.onFinally(block: () -> Unit): R = onEnd(block)
fun <T, R : DataRequest<T>> R.onFinish(block: () -> Unit): R = onEnd(block)
fun <T, R : DataRequest<T>> R.onFinished(block: () -> Unit): R = onEnd(block)
fun <T, R : DataRequest<T>> R.onComplete(block: () -> Unit): R = onEnd(block)
fun <T, R : DataRequest<T>> R.withEnd(block: () -> Unit): R = onEnd(block)
fun <T, R : DataRequest<T>> R.withEndCallback(block: () -> Unit): R = onEnd(block)
fun <T, R : DataRequest<T>> R.setEndCallback(block: () -> Unit): R = onEnd(block)

// ---- tag (the page the request belongs to)
fun <T, R : DataRequest<T>> R.bind(tag: String?): R = apply { charset = tag ?: "" }
/**
 * These names forward to bind and return the same request.
 */
fun <T, R : DataRequest<T>> R.bindOwner(tag: String?): R = bind(tag)
fun <T, R : DataRequest<T>> R.create(tag: String?): R = bind(tag)
/**
 * Unlike the extensions around it, newRequest takes the request as an argument and returns it
 * bound to the tag.
 */
fun <T, R : DataRequest<T>> newRequest(request: R, tag: String?): R = request.bind(tag)
fun <T, R : DataRequest<T>> R.newBuilder(tag: String?): R = bind(tag)
fun <T, R : DataRequest<T>> R.withRoute(tag: String?): R = bind(tag)
fun <T, R : DataRequest<T>> R.withUrl(tag: String?): R = bind(tag)

// ---- send
fun <T, R : DataRequest<T>> R.execute() = fetch()
/**
 * This start takes no block and sends the request, while start(block) above only sets the start
 * callback.
 */
fun <T, R : DataRequest<T>> R.start() = fetch()
