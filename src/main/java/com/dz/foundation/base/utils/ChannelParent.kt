/*
 * MD5 of text plus salt as UTF-8, with nulls counted as empty.
 */
package com.dz.foundation.base.utils

import java.security.MessageDigest

object ChannelParent {
    /** The lower-case hex MD5 of [text] + [salt]. */
    @JvmStatic
    fun getMD5Str(text: String?, salt: String?): String {
        val digest = MessageDigest.getInstance("MD5").digest(((text ?: "") + (salt ?: "")).toByteArray(Charsets.UTF_8))
        // %02x pads each byte to two digits, giving 32 characters.
        return digest.joinToString("") { "%02x".format(it) }
    }
}
