package com.dz.foundation.base.utils

import com.google.gson.Gson

object JsonUtil {
    private val gson = Gson()

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)

    /** [json] as a [T]; null when it is empty or not valid. */
    inline fun <reified T> jsonToBeanOrNull(json: String?): T? = try {
        if (json.isNullOrEmpty()) null else gsonInstance().fromJson(json, T::class.java)
    } catch (e: Exception) {
        null
    }

    @PublishedApi
    internal fun gsonInstance(): Gson = gson
}
