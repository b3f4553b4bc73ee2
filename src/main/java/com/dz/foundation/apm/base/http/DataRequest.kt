/*
 * Base class for typed HTTP requests. execute() cancels the client and the previous coroutine
 * scope, then creates a fresh scope and fires the start callback. On an IO coroutine it runs the
 * optional interceptor, resolves the URL, headers and body, and sends them through the client as
 * GET, file upload or POST, depending on method. The client's callback parses a non-blank response
 * with parseResponse and routes the result or any failure to the success or error callback on the
 * main dispatcher. Both paths finish in doOnEnd, which removes the request from RequestManager and
 * cancels the scope.
 */
package com.dz.foundation.apm.base.http

import java.lang.reflect.Type
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import network.DefaultRequestClient
import org.json.JSONException

abstract class DataRequest<T> : ParamsProvider {
    /**
     * One client is reused for every run; it is cancelled at the start of each run before its
     * callback and sync mode are set again.
     */
    private val client: RequestClient = DefaultRequestClient()

    /**
     * LinkedHashMap keeps insertion order, so appendParams writes query pairs in the order they
     * were put.
     */
    private val params: MutableMap<String, Any?> = LinkedHashMap()

    private var onStart: (() -> Unit)? = null

    private var onEnd: (() -> Unit)? = null

    private var onSuccess: ((T) -> Unit)? = null

    private var onError: ((RequestException) -> Unit)? = null

    /*请求的url*/
    private var url: String? = null

    private var tag = ""

    /**
     * 0 sends GET with params in the query string, 2 uploads getFiles, and any other value,
     * including the default 1, POSTs getBody.
     */
    private var method = 1

    private var interceptor: (suspend (DataRequest<*>) -> Unit)? = null
    private var urlOverride: String? = null

    abstract fun getHeaders(): Map<String, String>
    abstract fun getBody(): String?
    abstract fun getFiles(): ArrayList<String>
    abstract fun getDefaultUrl(): String

    @Throws(JSONException::class)
    protected abstract fun parseResponse(response: String): T

    var scope = MainScope()

    private var type: Type? = null


    /**
     * A non-blank urlOverride takes precedence; null, empty or whitespace-only falls back to
     * getDefaultUrl.
     */
    private fun getRequestUrl() : String{
        if(!urlOverride.isNullOrBlank()){
            return urlOverride!!
        }
        return getDefaultUrl()
    }

    fun execute() {
        doNetRequest(object : RequestCallback {
            override fun onSuccess(response: String?) {
                // A null or blank body is reported as a failure instead of being handed to
                // parseResponse.
                if (response.isNullOrBlank()) {
                    onFailure(Exception("响应数据为空"))
                    return
                }
                try {
                    val t: T = parseResponse(response)
                    onResponseSuccess(t)
                } catch (e: Exception) {
                    onFailure(e)
                }
            }

            override fun onFailure(e: Throwable) {
                onResponseError(e)
            }
        })
    }

    private fun doNetRequest(callback: RequestCallback?) {
        client.cancel()
        scope.cancel()
        scope = MainScope()
        // Cleared for the new run so its onEnd can fire once.
        ended = false
        doOnStart()
        scope.launch(Dispatchers.IO) {
            // The interceptor is awaited before URL, headers and body are read, so whatever it
            // sets on the request is seen by those getters in this run.
            getInterceptor()?.invoke(this@DataRequest)
            val url = getRequestUrl()
            val headers = getHeaders()
            val body = getBody()
            client.setCallback(callback)
            client.setSync(false)
            if (method == 0) {//get
                client.get(appendParams(url), headers, getTag())
            } else if (method == 2) {//form data
                client.upload(url, headers, getFiles(), getTag())
            } else {//post
                client.post(url, headers, body, getTag())
            }
        }
    }

    @Throws(ResponseCodeException::class)
    open fun onResponseSuccess(model: T) {
        scope.launch(Dispatchers.Main){
            getOnSuccess()?.invoke(model)
            doOnEnd()
        }
    }

    open fun onResponseError(e: Throwable) {
        scope.launch(Dispatchers.Main){
            getOnError()?.invoke(RequestException(e, this@DataRequest))
            doOnEnd()
        }
    }

    private fun doOnStart() {
        scope.launch(Dispatchers.Main){
            getOnStart()?.invoke()
            RequestManager.add(this@DataRequest)
        }

    }

    private var ended = false

    private fun doOnEnd() {
        //可能是两个方法都执行了。确保onEnd走一次
        if (ended) return
        ended = true
        scope.launch(Dispatchers.Main){
            getOnEnd()?.invoke()
            // Cancelling here also drops any other coroutine of this run still queued on the
            // scope.
            this@DataRequest.cancel()
        }

    }

    private fun cancel() {
        RequestManager.remove(this)
        scope.cancel()
    }

    private fun appendParams(url: String): String {
        var url = url
        val sb = StringBuilder()
        try {
            var key: String
            for (s in getParams().keys) {
                key = s
                sb.append(key + "=" + URLEncoder.encode(getParams().get(key).toString(), "UTF-8") + "&")
            }
            if (!url.contains("?")) {
                url += "?"
            }
            url += sb.toString()
        } catch (e: java.lang.Exception) {
        }
        return url
    }

    override fun getParams(): Map<String, Any?> {
        return params
    }

    fun getTag(): String {
        return tag
    }

    fun getUrl(): String? {
        return url
    }


    fun setOnError(onError: ((RequestException) -> Unit)?) {
        this.onError = onError
    }

    fun setOnSuccess(onSuccess: ((T) -> Unit)?) {
        this.onSuccess = onSuccess
    }

    fun getOnStart(): (() -> Unit)? {
        return onStart

    }

    fun getOnEnd(): (() -> Unit)? {
        return onEnd
    }

    fun getOnError(): ((RequestException) -> Unit)? {
        return onError
    }

    fun getOnSuccess(): ((T) -> Unit)? {
        return onSuccess
    }

    fun getInterceptor(): (suspend (DataRequest<*>) -> Unit)? {
        return interceptor
    }

    fun getType(): Type? {
        return type
    }
}
