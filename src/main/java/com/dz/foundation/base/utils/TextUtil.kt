package com.dz.foundation.base.utils

object TextUtil {
    object StringUtilsHelper {
        @JvmStatic
        fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
    }
}
