/*
 * Passes text straight through to CryptoUtil's encrypt and decrypt, adding no logic.
 */
package app.request2

import app.crypto.CryptoUtil

/**
 * 请求加解密：加密模式下的公参头、请求体与响应 data 字段。
 */
object ToastUtils {
    fun encrypt(text: String): String = CryptoUtil.encrypt(text)

    fun decrypt(text: String): String = CryptoUtil.decrypt(text)
}
