/*
 * Serialises any object to JSON through JsonUtil's shared Gson.
 */
package com.dz.foundation.base.utils

object BeanLogUtil {
    @JvmStatic
    fun toJson(any: Any?): String = JsonUtil.toJson(any)
}
