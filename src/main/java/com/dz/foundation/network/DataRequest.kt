/*
 * Base for one HTTP call that a subclass describes through headers, body, default URL, file keys
 * and a parser. fetch and its aliases go through doNetRequest, which resets the coroutine scope
 * and runs doOnStart on Main to fire startCallback and register with NetworkManager. It then runs
 * requestInterceptor on IO and hands a GET, upload or POST to httpClient. The requester's callback
 * parses the text and lets NetworkManager interceptors claim it. Otherwise it reaches
 * onResponseSuccess or onResponseError, which fire the user callbacks and then doOnEnd on Main.
 */
package com.dz.foundation.network

import com.dz.foundation.base.utils.Logger
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.requester.ResponseCodeException
import network.okhttp.OkHttpDataRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONException
import params.ParamsHolder
import app.request.BaseRequest
import app.request.ResponseCallback
import java.lang.reflect.Type
import java.net.URLEncoder

/**
 * 所有网络请求的基类
 */
abstract class DataRequest<T> : ParamsHolder {
    /**
     * 请求地址
     */
    private var url: String? = null
    /**
     * Live map handed out by getParams. In this class it only feeds the GET query string, so
     * entries added before sending or inside requestInterceptor reach the URL.
     */
    private val params: MutableMap<String, Any> = mutableMapOf()

    /**
     * 请求tag
     */
    private var tag: String? = null

    /**
     * 1:post 0:get 2:文件上传
     */
    private var requestType = 1

    /**
     * 按标签取消请求时用于匹配
     */
    var charset: String = ""

    /**
     * 请求返回类型
     */
    private var responseType: Type? = null

    /**
     * 请求拦截器
     */
    var requestInterceptor: (suspend (DataRequest<*>) -> Unit)? = null

    /**
     * Each callback is invoked on Main through scope. successCallback or errorCallback is launched
     * before doOnEnd, which then fires endCallback.
     */
    var successCallback: ((T) -> Unit)? = null
    var errorCallback: ((RequestException) -> Unit)? = null
    var endCallback: (() -> Unit)? = null
    var startCallback: (() -> Unit)? = null
    private var ended = false

    /**
     * A fresh MainScope replaces this on every doNetRequest. Cancelling it in unregisterAndCancel
     * drops any callback coroutines still queued for this request.
     */
    private var scope: CoroutineScope = MainScope()

    private val httpClient: BaseRequest = OkHttpDataRequest()

    fun setUrl(url: String): DataRequest<T> {
        this.url = url
        return this
    }

    fun getTag(): String? {
        return tag
    }

    fun setTag(tag: String?): DataRequest<T> {
        this.tag = tag
        return this
    }

    fun setRequestType(requestType: Int): DataRequest<T> {
        this.requestType = requestType
        return this
    }

    fun getResponseType(): Type? {
        return responseType
    }

    fun setResponseType(responseType: Type) {
        this.responseType = responseType
    }

    /**
     * startCallback, clearing ended and registering with NetworkManager all happen later on Main,
     * not before this method returns.
     */
    fun doOnStart() {
        scope.launch(Dispatchers.Main) {
            startCallback?.invoke()
            ended = false
            NetworkManager.addRequest(this@DataRequest)
        }
    }

    abstract val headers: Map<String, String>

    abstract val body: String?

    @Throws(JSONException::class)
    abstract fun parseResponse(response: String): T

    abstract val defaultUrl: String

    abstract val fileKeys: ArrayList<String>

    /**
     * A null or blank url falls back to defaultUrl. For example, setUrl("  ") still sends to
     * defaultUrl.
     */
    fun getUrl(): String {
        return if (url == null || url!!.isBlank()) {
            defaultUrl
        } else url!!
    }

    /**
     * An override that skips super also skips doOnEnd, so endCallback and unregistering depend on
     * something else calling doOnEnd or cancel.
     */
    @Throws(ResponseCodeException::class)
    open fun onResponseSuccess(o: T) {
        scope.launch(Dispatchers.Main) {
            successCallback?.invoke(o)
            doOnEnd()
        }
    }

    open fun onResponseError(e: Throwable) {
        scope.launch(Dispatchers.Main) {
            errorCallback?.invoke(RequestException(e, this@DataRequest))
            doOnEnd()
        }
    }

    fun doNetRequest(callback: ResponseCallback) {
        httpClient.start()
        // Cancelling the old scope first drops coroutines left from an earlier run of this object.
        // doOnStart then launches on the new scope.
        scope.cancel()
        scope = MainScope()
        doOnStart()
        scope.launch(Dispatchers.IO) {
            // The interceptor runs on IO before url, headers and body are read, so any url or
            // params changes it makes are sent.
            requestInterceptor?.invoke(this@DataRequest)
            val url = getUrl()
            val header = headers
            val body = body
            httpClient.callback = callback
            httpClient.cancelled = false
            // A requestType of 0 sends a GET with params in the query string, and 2 sends an
            // upload with fileKeys. Any other value, including the default 1, sends a POST, and a
            // null body is posted as "". charset goes to every call and is also what
            // NetworkManager.cancelByTag matches.
            when (requestType) {
                0 -> httpClient.get(appendQueryString(url), header, charset)
                2 -> httpClient.execute(url, header, fileKeys, charset)
                else -> httpClient.post(url, header, body ?: "", charset)
            }
        }
    }

    /**
     * ended makes this run once per run, and doOnStart clears it again. For example, a success
     * followed by cancel() fires endCallback a single time.
     */
    fun doOnEnd() {
        if (ended) {
            return
        }
        ended = true
        scope.launch(Dispatchers.Main) {
            endCallback?.invoke()
            unregisterAndCancel()
        }
    }

    fun unregisterAndCancel() {
        NetworkManager.removeRequest(this)
        scope.cancel()
    }

    /**
     * Returns early once the run has ended. Otherwise it ends the run through doOnEnd without
     * calling errorCallback.
     */
    fun cancel() {
        if (ended) {
            return
        }
        httpClient.start()
        doOnEnd()
    }

    /** The same asynchronous send as fetch, under the names callers use. */
    fun doRequest() = fetch()

    fun launch() = fetch()

    fun execute() = fetch()

    fun start() = fetch()

    /**
     * 异步请求
     */
    open fun fetch() {
        doNetRequest(object : ResponseCallback {
            override fun onSuccess(s: String?) {
                if (s == null || s.isBlank()) {
                    onFailure(Exception("响应数据为空"))
                    return
                }
                try {
                    val r = parseResponse(s)
                    // When an interceptor claims the response, neither onResponseSuccess nor
                    // doOnEnd is reached from here.
                    if (NetworkManager.interceptResponse(this@DataRequest, r)) {
                        return
                    }
                    onResponseSuccess(r)
                } catch (e: Throwable) {
                    onFailure(e)
                }
            }

            override fun onFailure(e: Throwable) {
                // Logs the error and passes it to every NetworkManager interceptor before
                // onResponseError schedules errorCallback.
                Logger.logError(e)
                NetworkManager.notifyError(RequestException(e, this@DataRequest))
                onResponseError(e)
            }
        })
    }

    /**
     * The callbacks only fill result. successCallback, errorCallback and the interceptors'
     * onRequestError are never called here; doOnEnd runs once the call returns.
     */
    fun executeForResult(): RequestResult<T> {
        val result = RequestResult<T>()
        val callback: ResponseCallback = object : ResponseCallback {
            override fun onSuccess(s: String?) {
                if (s == null || s.isBlank()) {
                    onFailure(Exception("响应数据为空"))
                    return
                }

                try {
                    val r = parseResponse(s)
                    if (NetworkManager.interceptResponse(this@DataRequest, r)) {
                        return
                    }
                    result.setData(r)
                } catch (e: Throwable) {
                    onFailure(e)
                }
            }

            override fun onFailure(e: Throwable) {
                result.setError(RequestException(e, this@DataRequest))
            }
        }
        // Unlike fetch, this calls the requester on the caller's thread with no scope reset and no
        // requestInterceptor, and it sets cancelled to true.
        httpClient.start()
        doOnStart()
        val url = getUrl()
        val header = headers
        val body = body
        httpClient.callback = callback
        httpClient.cancelled = true
        when (requestType) {
            0 -> httpClient.get(appendQueryString(url), header, charset)
            2 -> httpClient.execute(url, header, fileKeys, charset)
            else -> httpClient.post(url, header, body ?: "", charset)
        }
        scope.launch(Dispatchers.Main) { doOnEnd() }
        return result
    }

    /**
     * Example: url "/list" with params page=1 and q="a b" gives "/list?page=1&q=a+b&". Only values
     * are encoded, not keys, and the trailing & is kept. With no params the result is "/list?".
     */
    fun appendQueryString(url: String): String {
        var url = url
        // url changes only after the loop, so an exception while encoding returns it unchanged.
        try {
            val sb = StringBuilder()
            val sp = getParams()
            for (key in sp.keys) {
                sb.append(
                    key + "=" + URLEncoder.encode(
                        sp[key].toString(),
                        "UTF-8"
                    ) + "&"
                )
            }
            if (!url.contains("?")) {
                url += "?"
            }
            url += sb.toString()
        } catch (e: Exception) {
        }
        return url
    }

    override fun getParams(): MutableMap<String, Any> {
        return params
    }
}
