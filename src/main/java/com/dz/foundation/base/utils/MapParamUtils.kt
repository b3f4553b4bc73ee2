package com.dz.foundation.base.utils

import com.google.gson.Gson

/** Request parameters and other values as JSON text. */
object MapParamUtils {
    private val gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun toParamString(params: Map<String, Any?>?): String = gson.toJson(params ?: emptyMap<String, Any?>())

    @JvmStatic
    fun toParam(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun encode(value: Any?): String = gson.toJson(value)
}
