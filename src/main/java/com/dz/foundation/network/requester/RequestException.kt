/*
 * Wraps a request failure together with the DataRequest that produced it. Init copies the code
 * from an HttpCodeException or ResponseCodeException cause; other causes leave errorCode null
 * unless setErrorCode is called. The predicates and the message getter classify by the cause's
 * type. For parse errors the message prefixes the fixed network retry text with the cause's
 * message. I/O and HTTP-code failures get the fixed text alone, and anything else passes through
 * the cause's own non-empty message.
 */
package com.dz.foundation.network.requester

import android.net.ParseException
import com.dz.foundation.network.DataRequest
import android.text.TextUtils
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException

class RequestException(e: Throwable?, dataRequest: DataRequest<*>) : Exception(e) {
    private val dataRequest: DataRequest<*>
    private var errorCode: Int? = null

    init {
        this.dataRequest = dataRequest
        if (e is HttpCodeException) {
            errorCode = e.getCode()
        } else if (e is ResponseCodeException) {
            errorCode = e.getCode()
        }
    }

    fun getDataRequest(): DataRequest<*> {
        return dataRequest
    }

    fun getErrorCode(): Int? {
        return errorCode
    }

    fun setErrorCode(errorCode: Int?) {
        this.errorCode = errorCode
    }

    fun isNetWorkError(): Boolean {
        val throwable = this.cause
        // SocketTimeoutException is a subclass of InterruptedIOException, so that check already
        // covers it; code exceptions count as non-network here.
        return (throwable is ConnectException
                || throwable is SocketTimeoutException
                || throwable is UnknownHostException
                || throwable is InterruptedIOException
                || throwable is SSLException)
    }

    fun isResponseCodeException(): Boolean {
        val cause = this.cause
        return cause is ResponseCodeException
    }

    fun isHttpCodeException(): Boolean {
        val cause = this.cause
        return cause is HttpCodeException
    }

    override val message: String
        get() {

            val e = this.cause

            // 对异常进行分类
            var ex = "网络异常，请稍后重试"
            if (e is JSONException || e is ParseException) {
                //均视为解析错误
                ex = e!!.message + "网络异常，请稍后重试"
            } else if (e is ConnectException || e is SocketTimeoutException ||
                e is UnknownHostException || e is IOException ||
                e is HttpCodeException
            ) {
                ex = "网络异常，请稍后重试"
            } else {
                // A null cause, or one with an empty message, keeps the default retry text.
                if (!TextUtils.isEmpty(e?.message)) {
                    ex = e?.message!!
                }
            }

            return ex

        }

    companion object {
        private const val BAD_GATEWAY = 502
        private const val FORBIDDEN = 403
        private const val GATEWAY_TIMEOUT = 504
        private const val INTERNAL_SERVER_ERROR = 500
        private const val NOT_FOUND = 404
        private const val REQUEST_TIMEOUT = 408
        private const val SERVICE_UNAVAILABLE = 503
        private const val UNAUTHORIZED = 401
    }
}
