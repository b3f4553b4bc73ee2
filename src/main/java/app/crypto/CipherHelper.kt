/*
 * Encrypts and decrypts UTF-8 strings with AES in CBC mode, building a fresh Cipher for each call
 * from the key and IV strings.
 */
package app.crypto

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** AES/CBC/PKCS5 with the given key and IV; the cipher text travels as Base64. */
object CipherHelper {
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    private fun cipher(mode: Int, key: String, iv: String): Cipher =
        Cipher.getInstance(TRANSFORMATION).apply {
            // The key and IV are the strings' UTF-8 bytes. The key must be 16, 24 or 32 bytes and
            // the IV 16, or init throws.
            init(mode, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"), IvParameterSpec(iv.toByteArray(Charsets.UTF_8)))
        }

    @Throws(Exception::class)
    fun encrypt(value: String?, key: String, iv: String): String {
        // A null value is encrypted as an empty string.
        val bytes = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal((value ?: "").toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    @Throws(Exception::class)
    fun decrypt(value: String?, key: String, iv: String): String {
        val bytes = cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(Base64.decode(value ?: "", Base64.NO_WRAP))
        return String(bytes, Charsets.UTF_8)
    }
}
