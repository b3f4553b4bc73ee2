/*
 * Adds chainable setters to any ParamsHolder: each writes its value into the holder's map under
 * the key, replacing any earlier value, and returns the receiver typed as itself so calls chain.
 */
package params

import java.io.Serializable

/**
 * The whole map is stored as one value under the key, not merged into the holder's map.
 */
fun <T : ParamsHolder> T.putParamsMap(key: String, value: Map<String, Any?>): T {
    getParams().put(key, value)
    return this
}

fun <T : ParamsHolder> T.putString(key: String, value: String): T {
    getParams().put(key, value)
    return this
}

fun <T : ParamsHolder> T.putSerializable(key: String, value: Serializable): T {
    getParams().put(key, value)
    return this
}

fun <T : ParamsHolder> T.putInt(key: String, value: Int): T {
    getParams().put(key, value)
    return this
}

fun <T : ParamsHolder> T.putLong(key: String, value: Long): T {
    getParams().put(key, value)
    return this
}

fun <T : ParamsHolder> T.putList(key: String, value: List<Serializable>): T {
    getParams().put(key, value)
    return this
}
