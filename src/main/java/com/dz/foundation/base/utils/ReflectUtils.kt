package com.dz.foundation.base.utils

object ReflectUtils {
    /** The interface of [obj] that extends [parent]; null when there is none. */
    @JvmStatic
    fun <T : Any> findInterface(obj: T, parent: Class<*>): Class<T>? = ClassUtils.getInterface(obj, parent)
}
