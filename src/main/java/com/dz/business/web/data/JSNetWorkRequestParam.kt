/*
 * Turns the JSON that a web page sends for a network call into a JSNetWorkRequestParam, with Gson
 * filling the fields and the body re-read separately.
 */
package com.dz.business.web.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.foundation.base.utils.Logger
import com.google.gson.Gson
import org.json.JSONObject
import report.ErrorReporter

class JSNetWorkRequestParam: BaseBean() {

    var method: String? = null
    var bodyString: String? = null
    var callNo: String? = null
    var queryParams: HashMap<String, String>? = null

    fun getBodyStr(): String {
        return bodyString ?: ""
    }

    /**
     * Returns a new object and leaves this one unchanged. The result is null when Gson throws, in
     * which case the error is logged and reported, or when Gson returns null.
     */
    fun parseJson(json: String): JSNetWorkRequestParam? {
        var t: JSNetWorkRequestParam?
        t = try {
            Logger.d("Json2ObjUtil", "jsonParam = $json")
            Gson().fromJson(json, JSNetWorkRequestParam::class.java)
        } catch (e: Exception) {
            Logger.d("Json2ObjUtil", "toObjException = $e")
            ErrorReporter.get()?.reportException(e, json)
            null
        }
        // For example, {"method":"POST","body":{"a":1}} gives a bodyString of {"a":1}, and a JSON
        // object without a body gives an empty string.
        if (t != null) {
            // The body is kept as its raw JSON text
            t.bodyString = JSONObject(json).optString("body", "")
        }
        return t
    }
}
