package com.dz.foundation.base.utils

/** Short identity strings of objects for logs: SimpleName@hash. */
object ObjectUtils {
    @JvmStatic
    fun identityString(any: Any?): String =
        if (any == null) "null" else any.javaClass.simpleName + "@" + Integer.toHexString(System.identityHashCode(any))

    @JvmStatic
    fun describe(any: Any?): String = identityString(any)
}
