/*
 * Callers turn the Base64 key into a PrivateKey once with toPrivateKey and then pass it to each
 * decrypt call. Neither method keeps any state between calls.
 */
package crypto

import android.util.Base64
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA 工具：Base64 编码的 PKCS#8 私钥与 RSA/ECB/PKCS1Padding 解密。
 */
object CryptoUtil {
    private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"

    /** Base64 私钥字符串转为私钥；格式不对时抛出异常。 */
    @Throws(Exception::class)
    fun toPrivateKey(base64Key: String): PrivateKey {
        val bytes = Base64.decode(base64Key, Base64.DEFAULT)
        return KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(bytes))
    }

    /** 解密 Base64 密文，返回 UTF-8 明文；失败时抛出异常。 */
    @Throws(Exception::class)
    fun decrypt(encryptedData: String, key: PrivateKey): String {
        // A new Cipher is made on every call because Cipher objects are not thread-safe, so
        // concurrent decrypts never share one.
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key)
        // With PKCS1 padding, doFinal takes at most one key-sized block, so longer ciphertext
        // throws here.
        val plain = cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT))
        return String(plain, Charsets.UTF_8)
    }
}
