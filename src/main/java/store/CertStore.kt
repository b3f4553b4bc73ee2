/*
 * Keeps the certificate and its md5 under "cert" and "cert_md5" in the "cert" Kv store; both
 * default to an empty string.
 */
package store

import prefs.Kv

/**
 * 网络证书的本地存储：启动时取到的证书及其 md5，下次请求证书时带上已有的证书。
 */
object CertStore : Kv("cert") {
    fun getCert(): String = getString("cert", "")

    fun setCert(cert: String) = put("cert", cert)

    fun getCertMd5(): String = getString("cert_md5", "")

    fun setCertMd5(md5: String) = put("cert_md5", md5)
}
