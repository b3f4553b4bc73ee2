package com.dz.foundation.network

import com.dz.foundation.network.requester.RequestException

/** The outcome of a request run in place (DataRequest.executeForResult): its data or its error. */
class RequestResult<T> {
    private var mData: T? = null
    private var mError: RequestException? = null

    val data: T?
        get() = mData

    val error: RequestException?
        get() = mError

    val isSuccess: Boolean
        get() = mError == null && mData != null

    fun setData(data: T?) {
        mData = data
    }

    fun setError(error: RequestException?) {
        mError = error
    }
}
