package com.dz.foundation.base.utils

/** Reflection helpers for callback objects. */
object ClassUtils {
    /**
     * The interface of [obj] (searched up its class chain) that extends [parent]; null when there is
     * none. Handlers use it to build a proxy of the caller's own callback interface.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getInterface(obj: T, parent: Class<*>): Class<T>? {
        var cls: Class<*>? = obj.javaClass
        while (cls != null) {
            findIn(cls.interfaces, parent)?.let { return it as Class<T> }
            cls = cls.superclass
        }
        return null
    }

    private fun findIn(interfaces: Array<Class<*>>, parent: Class<*>): Class<*>? {
        for (itf in interfaces) {
            if (itf != parent && parent.isAssignableFrom(itf)) return itf
        }
        for (itf in interfaces) {
            findIn(itf.interfaces, parent)?.let { return it }
        }
        return null
    }

    /** The callback interface of [obj] that extends [parent] (see getInterface). */
    @JvmStatic
    fun <T : Any> getGenericType(obj: T, parent: Class<*>): Class<T>? = getInterface(obj, parent)
}
