package com.dz.foundation.base.utils

object IdentityUtils {
    /** SimpleName@hash of [any], for logs. */
    @JvmStatic
    fun identityString(any: Any?): String = ObjectUtils.identityString(any)
}
