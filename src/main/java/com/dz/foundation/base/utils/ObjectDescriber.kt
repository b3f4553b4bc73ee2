package com.dz.foundation.base.utils

object ObjectDescriber {
    /** SimpleName@hash of [any], for logs. */
    @JvmStatic
    fun describe(any: Any?): String = ObjectUtils.identityString(any)
}
