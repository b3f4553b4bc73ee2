package com.dz.foundation.base.utils

import app.crypto.CryptoUtil

/** Decrypts strings the app stores encrypted (AES, see app.crypto.CryptoUtil). */
object CryptoHelper {
    @JvmStatic
    val instance: CryptoHelper
        get() = this

    /** The plain text of [value]; an empty string when it can't be decrypted. */
    fun decrypt(value: String?): String = try {
        CryptoUtil.decrypt(value)
    } catch (e: Exception) {
        Logger.logError(e)
        ""
    }
}
