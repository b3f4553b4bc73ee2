/*
 * Decrypts a string with CryptoUtil, using an RSA private key built from getPrivateKey. Any
 * exception is printed and turned into a null result.
 */
package app.common

import crypto.CryptoUtil

/**
 * 用于RSA解密的工具类
 */
object RsaDecryptor {
    /**
     * 解密传入的数据
     *
     * @param encryptedData 需要解密的数据
     * @return 返回解密后的数据，如果解密失败则返回null
     */
    fun decrypt(encryptedData: String): String? {
        // Key conversion sits inside the try, so a key string CryptoUtil cannot parse also ends in
        // null.
        try {
            // 使用私钥解密传入的数据，并返回结果
            return CryptoUtil.decrypt(
                encryptedData,
                CryptoUtil.toPrivateKey(getPrivateKey())
            )
        } catch (e: Exception) {
            // 捕获并打印解密过程中可能出现的异常
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取私钥字符串
     *
     * @return 返回私钥字符串
     */
    fun getPrivateKey(): String {
        return "YOUR_RSA_PRIVATE_KEY"
    }
}
