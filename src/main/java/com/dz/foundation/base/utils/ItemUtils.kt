package com.dz.foundation.base.utils

object ItemUtils {
    /** The identity of one item instance (equal items that are different objects differ). */
    @JvmStatic
    fun identityOf(item: Any?): String = ObjectUtils.identityString(item)
}
