package com.dz.foundation.base.utils

/**
 * Ui ids and tags: the tag is the class name, the id adds the instance's identity hash, so every
 * page instance has its own id while the pages of one class share a tag.
 */
object UiIdUtils {
    @JvmStatic
    fun getUiTag(any: Any): String = any.javaClass.name

    @JvmStatic
    fun getUiId(any: Any): String = getUiTag(any) + "@" + Integer.toHexString(System.identityHashCode(any))

    @JvmStatic
    fun idOf(any: Any): String = getUiId(any)

    @JvmStatic
    fun tagOf(any: Any): String = getUiTag(any)
}
