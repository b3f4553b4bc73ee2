package com.dz.foundation.base.utils

object KeyUtils {
    /** The key of one object instance. */
    @JvmStatic
    fun keyOf(any: Any?): String = ObjectUtils.identityString(any)
}
