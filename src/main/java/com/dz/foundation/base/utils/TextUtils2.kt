package com.dz.foundation.base.utils

object TextUtils2 {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /** [length] random letters and digits. */
    @JvmStatic
    fun randomString(length: Int): String {
        val chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        return (1..length).map { chars[kotlin.random.Random.nextInt(chars.length)] }.joinToString("")
    }

    object StringUtilsHelper {
        @JvmStatic
        fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
    }
}
