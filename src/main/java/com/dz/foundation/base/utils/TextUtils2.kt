package com.dz.foundation.base.utils

object TextUtils2 {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    object StringUtilsHelper {
        @JvmStatic
        fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
    }
}
