package app.params

import com.dz.foundation.network.DataRequest

/** Adds a long value to the request's params and returns the request. */
fun <T : DataRequest<*>> T.putLong(key: String, value: Long): T {
    getParams()[key] = value
    return this
}
