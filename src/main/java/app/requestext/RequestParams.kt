package app.requestext

import com.dz.foundation.network.DataRequest

/*
 * Request parameter helpers: each puts one value into the request's params map, which
 * BaseRequest serializes into the JSON body.
 */

fun <R : DataRequest<*>> R.putString(key: String, value: String?): R = apply {
    // A null value is sent as an empty string, so the key is always present.
    getParams()[key] = value ?: ""
}

fun <R : DataRequest<*>> R.putInt(key: String, value: Int?): R = apply {
    // A null value leaves the key out.
    value?.let { getParams()[key] = it }
}

fun <R : DataRequest<*>> R.putSerializable(key: String, value: java.io.Serializable): R = apply {
    getParams()[key] = value
}

fun <R : DataRequest<*>> R.putParamsMap(key: String, value: Map<String, Any?>): R = apply {
    getParams()[key] = value
}
