/*
 * Exposes one mutable string-keyed map that the put extension functions write into.
 */
package params

interface ParamsHolder {
    fun getParams(): MutableMap<String, Any>
}
